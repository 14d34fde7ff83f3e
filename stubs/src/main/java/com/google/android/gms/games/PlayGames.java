// Stand-in for Play Games Services v2, not the real service: hands out the clients, which share this one in-memory state.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PlayGames
{
	static Player s_Player;
	static boolean s_Offline;
	static Map<String, Achievement> s_Achievements;
	static List<Achievement> s_KnownAchievements;
	static Map<String, Snapshot> s_Saves;
	static Map<String, Snapshot> s_Conflicts;
	// Each open snapshot, with the save it was opened from.
	static Map<Snapshot, Snapshot> s_Opened;
	static List<SnapshotMetadata> s_KnownSaves;

	static
	{
		reset();
	}

	public static GamesSignInClient getGamesSignInClient(Activity activity)
	{
		return new GamesSignInClient();
	}

	public static PlayersClient getPlayersClient(Activity activity)
	{
		return new PlayersClient();
	}

	public static AchievementsClient getAchievementsClient(Activity activity)
	{
		return new AchievementsClient();
	}

	public static SnapshotsClient getSnapshotsClient(Activity activity)
	{
		return new SnapshotsClient();
	}

	/**
	 * Defines an achievement, as a game does in its console: revealed, with no steps taken.
	 */
	public static void defineAchievement(String id, int type, int totalSteps)
	{
		s_Achievements.put(id, new Achievement(id, type, 0, totalSteps, Achievement.STATE_REVEALED));
	}

	/**
	 * Offline, loads give the data of the last load made online, marked stale.
	 */
	public static void setOffline(boolean offline)
	{
		s_Offline = offline;
	}

	/**
	 * Signs out and forgets every achievement and save.
	 */
	public static void reset()
	{
		s_Player = null;
		s_Offline = false;
		s_Achievements = new LinkedHashMap<>();
		s_KnownAchievements = List.of();
		s_Saves = new LinkedHashMap<>();
		s_Conflicts = new HashMap<>();
		s_Opened = new HashMap<>();
		s_KnownSaves = List.of();
	}

	/**
	 * Runs work for the signed-in player; the task fails before sign-in or when the work throws.
	 */
	static <T> Task<T> call(Callable<T> work)
	{
		if (s_Player == null)
			return Tasks.forException(new IllegalStateException("No player is signed in"));
		try
		{
			return Tasks.forResult(work.call());
		}
		catch (Exception e)
		{
			return Tasks.forException(e);
		}
	}
}
