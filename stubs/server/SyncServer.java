// Stand-in for the app's sync server, which is not served here: a small HTTP server on 127.0.0.1 that
// answers the app's API (PesApiService) from a JSON data file (stubs/server/sync-data.json).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each table is served at /TABLE?since=MARK and gives the records whose LAST_MODIFIED is after the
 * mark; /counts?since=MARK gives how many each table has; /deleted?since=MARK gives the deletions.
 */
public class SyncServer {
    public static final String DATA_FILE = "stubs/server/sync-data.json";
    // Each table and the field that holds a record's server id.
    public static final Map<String, String> ID_FIELDS = new LinkedHashMap<>();

    static {
        ID_FIELDS.put("pes", "pesId");
        ID_FIELDS.put("pool", "poolId");
        ID_FIELDS.put("league", "leagueId");
        ID_FIELDS.put("pes_league", "pesLeagueId");
        ID_FIELDS.put("team", "teamId");
        ID_FIELDS.put("pes_team", "pesTeamId");
        ID_FIELDS.put("pool_team", "poolTeamId");
    }

    public final JsonObject data;
    public final HttpServer http;
    // Endpoints whose requests are dropped unanswered, as when the network fails mid-sync.
    public final Set<String> failing = new HashSet<>();

    public SyncServer(JsonObject data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts serving the data file on the given port of 127.0.0.1 (0 picks a free one). */
    public static SyncServer start(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            SyncServer server = new SyncServer(JsonParser.parseReader(reader).getAsJsonObject(), port);
            server.http.start();
            return server;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds the record to the table, or replaces the one with its id, as changed now. */
    public synchronized void put(String table, JsonObject record) {
        remove(table, record.get(ID_FIELDS.get(table)).getAsLong());
        record.addProperty("LAST_MODIFIED", now());
        data.getAsJsonArray(table).add(record);
    }

    /** Removes the record with the given id from the table and lists its deletion as made now. */
    public synchronized void delete(String table, long id) {
        remove(table, id);
        JsonObject deletion = new JsonObject();
        deletion.addProperty("table_name", table);
        deletion.addProperty("action", "DELETE");
        deletion.addProperty("affected_column", id);
        deletion.addProperty("LAST_MODIFIED", now());
        data.getAsJsonArray("deleted").add(deletion);
    }

    public synchronized JsonArray since(String table, Instant since) {
        JsonArray changed = new JsonArray();
        for (int i = 0; i < data.getAsJsonArray(table).size(); i++) {
            JsonObject record = data.getAsJsonArray(table).get(i).getAsJsonObject();
            if (Instant.parse(record.get("LAST_MODIFIED").getAsString()).isAfter(since)) {
                changed.add(record);
            }
        }
        return changed;
    }

    private void remove(String table, long id) {
        Iterator<?> records = data.getAsJsonArray(table).iterator();
        while (records.hasNext()) {
            if (((JsonObject) records.next()).get(ID_FIELDS.get(table)).getAsLong() == id) {
                records.remove();
            }
        }
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String table = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        if (failing.contains(table)) {
            exchange.close();
            return;
        }
        int status = 200;
        Object body;
        try {
            String mark = query != null && query.startsWith("since=")
                    ? URLDecoder.decode(query.substring(6), "UTF-8") : "1970-01-01T00:00:00Z";
            Instant since = Instant.parse(mark);
            if (table.equals("counts")) {
                JsonArray counts = new JsonArray();
                for (String name : ID_FIELDS.keySet()) {
                    JsonObject count = new JsonObject();
                    count.addProperty("table_name", name);
                    count.addProperty("count", since(name, since).size());
                    counts.add(count);
                }
                body = counts;
            } else if (table.equals("deleted") || ID_FIELDS.containsKey(table)) {
                body = since(table, since);
            } else {
                status = 404;
                body = "no such endpoint: " + table;
            }
        } catch (DateTimeParseException e) {
            status = 400;
            body = "since must be a UTC time such as 2020-10-04T23:59:59.000Z";
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port, default 8080] [data file, default stubs/server/sync-data.json]. */
    public static void main(String[] args) throws IOException {
        SyncServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("Sync server stand-in at " + server.baseUrl());
    }
}
