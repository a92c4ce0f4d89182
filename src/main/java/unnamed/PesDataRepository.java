/*
 * Gives the app one shared access point to its local football database and to a remote API client.
 * Reads pass straight through to the DAO. Batch inserts and updates loop over their arguments and
 * add up the per-item DAO results. Every update or upsert first stamps the item with the
 * database's current time through stampLastModified. Upserts insert the row, then copy a positive
 * new key into the entity's key and id fields and update the row again. The constructor, reached
 * through getInstance, opens the database and builds the Retrofit service from a base URL setting.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DatabaseUtils;
import co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.data.DateDeserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PesDataRepository {
    public final DatabaseUtils database;
    public FootballDao dao;

    /**
     * Holds the single repository; getInstance sets it once and nothing here clears it.
     */
    public static PesDataRepository instance;

    /**
     * Synchronized so concurrent first calls build only one repository; later calls ignore their
     * Context and return the instance built from the first caller's.
     */
    public static synchronized PesDataRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PesDataRepository(context);
        }
        return instance;
    }



    /**
     * Returns true only when the connectivity service exists and reports an active network that is
     * connected; a missing service or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork;
        if (cm == null) {
            return false;
        } else {
            activeNetwork = cm.getActiveNetworkInfo();
            if ((activeNetwork != null) && activeNetwork.isConnected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Inserts each team in argument order and adds up what each DAO insert returns; an empty
     * argument list returns 0.
     */
    public int insertTeams(Team... teams) {
        int count = 0;
        for (Team team : teams) {
            count += dao.insertTeam(team);
        }
        return count;
    }

    public int insertPlayers(PoolItem... poolItem) {
        int count = 0;
        for (PoolItem pes : poolItem) {
            count += dao.insertPool(pes);
        }
        return count;
    }

    public Pes getPesById(long localId) {
        return dao.getPesById(localId);
    }

    public PoolItem getPlayerById(long localId) {
        return dao.getPoolById(localId);
    }

    public int insertPesTeams(PesTeam... pesTeams) {
        int count = 0;
        for (PesTeam pt : pesTeams) {
            count += dao.insertPesTeam(pt);
        }
        return count;
    }

    public LiveData<List<League>> getLeaguesLive() {
        return dao.getLeagues();
    }

    public List<Pes> getAllPes() {
        return dao.getAllPes();
    }

    public int insertLeagueLinks(PoolTeam... poolTeams) {
        int count = 0;
        for (PoolTeam pt : poolTeams) {
            count += dao.insertPoolTeam(pt);
        }
        return count;
    }

    /**
     * Stamps each entity before updating it, so the stored modified time comes from this call; the
     * result is the sum of the DAO's update counts.
     */
    public int updatePesTeams(PesTeam... pesTeams) {
        int totalUpdatedCount = 0;
        for (PesTeam pesTeam : pesTeams) {
            stampLastModified(pesTeam);
            totalUpdatedCount += dao.updatePesTeams(pesTeam);
        }
        return totalUpdatedCount;
    }

    public int updatePlayers(PoolItem... poolItem) {
        int totalUpdatedCount = 0;
        for (PoolItem pes : poolItem) {
            stampLastModified(pes);
            totalUpdatedCount += dao.updatePools(pes);
        }
        return totalUpdatedCount;
    }

    public int updateTeams(Team... teams) {
        int totalUpdatedCount = 0;
        for (Team team : teams) {
            stampLastModified(team);
            totalUpdatedCount += dao.updateTeams(team);
        }
        return totalUpdatedCount;
    }

    public List<PesTeamRecord> getPesTeamsMatching(SupportSQLiteQuery query) {
        return dao.getPesTeamsMatching(query);
    }

    public Team getTeamByName(String name) {
        return dao.getTeamByName(name);
    }

    public PoolSection getTeamWithPesTeams(long teamId) {
        return dao.getTeamWithPesTeams(teamId);
    }

    public List<Team> searchTeamsByName(String name, int limit) {
        return dao.searchTeamsByName(name, limit);
    }

    /**
     * Inserts each item, and when the insert yields a positive key, writes that key into both the
     * key and id fields and updates the row so the stored id matches. For example, a returned key
     * of 7 sets pesTeamKey and the id to 7. Every insert result, positive or not, is added to the
     * list in input order.
     */
    public List<Long> upsertPesTeams(PesTeam[] pesTeams) {
        List<Long> rowIds = new ArrayList<>();
        for (PesTeam pesTeam : pesTeams) {
            stampLastModified(pesTeam);
            long item = dao.insertPesTeam(pesTeam);
            if (item > 0) {
                pesTeam.pesTeamKey = item;
                pesTeam.setPesTeamId(item);
                dao.updatePesTeams(pesTeam);
            }
            rowIds.add(item);
        }
        return rowIds;
    }

    // Normalises the database's current time through the converters before stamping it
    public void stampLastModified(IdentifiableEntity item) {
        item.setLastModified(Converters.timestampToDate(Converters.dateToTimestamp(Converters.timestampToDate(dao.getCurrentTimestamp()))));
    }

    /**
     * Applies the same insert-then-align sequence as upsertPesTeams to pool team links.
     */
    public List<Long> upsertLeagueLinks(PoolTeam[] poolTeams) {
        List<Long> rowIds = new ArrayList<>();
        for (PoolTeam poolTeam : poolTeams) {
            stampLastModified(poolTeam);
            long item = dao.insertPoolTeam(poolTeam);
            if (item > 0) {
                poolTeam.poolTeamKey = item;
                poolTeam.poolTeamId = item;
                dao.updatePoolTeams(poolTeam);
            }
            rowIds.add(item);
        }
        return rowIds;
    }

    /**
     * Single-item upsert: a positive key becomes both localId and the pool id before the update; a
     * non-positive key is returned with no update.
     */
    public long upsertPlayer(PoolItem pes) {
        stampLastModified(pes);
        long key = dao.insertPool(pes);
        if (key > 0) {
            pes.localId = key;
            pes.setPoolId(key);
            dao.updatePools(pes);
        }
        return key;
    }

    public long upsertTeam(Team team) {
        stampLastModified(team);
        long key = dao.insertTeam(team);
        if (key > 0) {
            team.rowId = key;
            team.teamId = key;
            dao.updateTeams(team);
        }
        return key;
    }

    /**
     * Retrofit-generated client for PesApiService, assigned at the end of the constructor.
     */
    public PesApiService service;

    public PesDataRepository(Context context) {
        this.database = DatabaseUtils.getInstance(context);
        this.dao = database.getDao();
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // Gson applies DateDeserializer to every Date field in API responses.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including headers.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The connect, whole-call, read and write phases each get their own 60-second limit.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.callTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(logging);
        OkHttpClient okHttpClient = clientBuilder.build();

        // The server's address is a setting; this is its default.
        HttpUrl baseUrl = HttpUrl.get(PreferenceUtils.getPreference(context, "BASE_URL", "http://selector.example/"));
        List<String> pathSegments = baseUrl.pathSegments();
        // Retrofit resolves relative endpoint paths against the base URL, so the URL must end in a
        // slash, which shows up as an empty last path segment: a path of /api/ gives segments
        // [api, ""] and passes, while /api gives [api] and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addConverterFactory(converterFactory).build();

        // These checks run before create, so a malformed service declaration fails here with a
        // clear message.
        if (!PesApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (PesApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        this.service = retrofit.create(PesApiService.class);
    }

}
