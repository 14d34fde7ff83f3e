// Stand-in for Play Games Services v2: hands out clients that share this in-memory state.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PlayGames
{
	static Player s_Player;
	static boolean s_Offline;
	static Map<String, Achievement> s_Achievements = new LinkedHashMap<>();
	static Map<String, Snapshot> s_Saves = new LinkedHashMap<>();
	static Map<String, Snapshot> s_Conflicts = new LinkedHashMap<>();

	/**
	 * Each getter ignores its activity, which Play Games ties the client to.
	 */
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

	// As a game's console does: revealed, no steps taken.
	public static void defineAchievement(String id, int type, int totalSteps)
	{
		s_Achievements.put(id, new Achievement(id, type, 0, totalSteps, Achievement.STATE_REVEALED));
	}

	// Offline, loads mark their data stale.
	public static void setOffline(boolean offline)
	{
		s_Offline = offline;
	}

	// Signs out; forgets achievements and saves.
	public static void reset()
	{
		s_Player = null;
		s_Offline = false;
		s_Achievements.clear();
		s_Saves.clear();
		s_Conflicts.clear();
	}

	// Fails before sign-in, or with what the work throws.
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
