/*
 * Declares the football database's queries. Inserts take one entity and return a long. Updates and
 * deletes take varargs and return a count. Getters fetch one row by id, and further lookups work
 * by name and by search text. Only getLeagues returns LiveData, so only league observers get new
 * lists as rows change; every other call returns its data once.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Reads and writes of the football database. Inserts ignore a row that breaks a unique rule and
 * return -1 for it; single-row getters look rows up by their *Id column and return null when
 * none matches.
 */
public interface FootballDao {
  long insertTeam(Team team);

  long insertPesTeam(PesTeam pesTeam);

  long insertPool(PoolItem pool);

  long insertPoolTeam(PoolTeam poolTeam);

  int updateTeams(Team... teams);

  int updatePesTeams(PesTeam... pesTeams);

  int updatePools(PoolItem... pools);

  int updatePoolTeams(PoolTeam... poolTeams);

  int deleteTeams(Team... teams);

  int deletePesTeams(PesTeam... pesTeams);

  int deletePools(PoolItem... pools);

  int deletePoolTeams(PoolTeam... poolTeams);

  /**
   * These delete forms return a boxed Integer instead of an int.
   */
  Integer deleteTeamsAndCount(Team... teams);

  Integer deletePesTeamsAndCount(PesTeam... pesTeams);

  Integer deletePoolsAndCount(PoolItem... pools);

  Integer deletePoolTeamsAndCount(PoolTeam... poolTeams);

  Team getTeamById(long teamId);

  Pes getPesById(long pesId);

  League getLeagueById(long leagueId);

  PesLeague getPesLeagueById(long id);

  PesTeam getPesTeamById(long pesTeamId);

  PoolItem getPoolById(long id);

  PoolTeam getPoolTeamById(long poolTeamId);

  /** The database's UTC time, "yyyy-MM-dd HH:mm:ss". */
  String getCurrentTimestamp();

  /** Every league by name; re-emits when the league table changes. */
  LiveData<List<League>> getLeagues();

  /** Every edition by name. */
  List<Pes> getAllPes();

  /** Edition teams with their team and league, for a query over pes_team. */
  List<PesTeamRecord> getPesTeamsMatching(SupportSQLiteQuery query);

  /** The team of that name, case ignored, or null. */
  Team getTeamByName(String name);

  /** The team with its edition entries, or null. */
  PoolSection getTeamWithPesTeams(long teamId);

  /** Up to limit teams whose name contains the text, by name. */
  List<Team> searchTeamsByName(String name, int limit);
}
