/*
 * Retrofit interface: each method is a GET on a path relative to the client's base URL, passing
 * since as a query parameter, and returns a Call for the response list; nothing is sent until that
 * Call is executed or enqueued.
 */
package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The sync server's API: each call gives what changed after the mark since (e.g.
 * 2020-10-04T23:59:59.000Z).
 */
public interface PesApiService {
    @GET("counts")
    Call<List<EntityCount>> getCounts(@Query("since") String since);

    @GET("pes")
    Call<List<Pes>> getPes(@Query("since") String since);

    @GET("pool")
    Call<List<PoolItem>> getPool(@Query("since") String since);

    @GET("league")
    Call<List<League>> getLeagues(@Query("since") String since);

    @GET("pes_league")
    Call<List<PesLeague>> getPesLeagues(@Query("since") String since);

    @GET("team")
    Call<List<Team>> getTeams(@Query("since") String since);

    @GET("pes_team")
    Call<List<PesTeam>> getPesTeams(@Query("since") String since);

    @GET("pool_team")
    Call<List<PoolTeam>> getPoolTeams(@Query("since") String since);

    /**
     * Deletions come as PendingDelete rows naming the table and the removed row id.
     */
    @GET("deleted")
    Call<List<PendingDelete>> getDeleted(@Query("since") String since);
}
