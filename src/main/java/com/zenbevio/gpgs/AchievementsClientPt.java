/*
 * Wraps the Play Games achievements client for one activity and turns each asynchronous load into
 * flat arrays handed to a callback. load registers its listeners through TaskHandler, so results
 * arrive later through onComplete or onException rather than as a return value. unlock, increment
 * and setSteps pass their arguments straight through to the client.
 */
package com.zenbevio.gpgs;

import android.app.Activity;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

import java.net.ConnectException;

public class AchievementsClientPt
{
	private AchievementsClient m_GamesAchievementsClient;

	public AchievementsClientPt(Activity activity)
	{
		// Create the client used to access Google Play Games Achievements.
		m_GamesAchievementsClient = PlayGames.getAchievementsClient(activity);
	}

	/**
	 * forceReload goes straight to the client. On success, fresh data is split into five arrays of
	 * equal length, where index i of every array describes the same achievement.
	 */
	public void load(boolean forceReload, OnAchievementsLoadedCallback completeCallback)
	{
		Task<AnnotatedData<AchievementBuffer>> task =
				m_GamesAchievementsClient.load(forceReload);

		TaskHandler.setOnCompleteListener(task, completeCallback, (result) ->
		{
			AnnotatedData<AchievementBuffer> data = (AnnotatedData<AchievementBuffer>) result;
			// Stale data is not delivered: the buffer is released and a ConnectException is
			// reported through onException instead of onComplete.
			if (data.isStale())
			{
				data.get().release();
				completeCallback.onException(new ConnectException());
				return;
			}
			AchievementBuffer achievements = data.get();
			int count = achievements.getCount();
			String[] ids = new String[count];
			int[] currentSteps = new int[count];
			int[] totalSteps = new int[count];
			int[] types = new int[count];
			int[] states = new int[count];

			for (int i = 0; i < count; ++i)
			{
				Achievement a = achievements.get(i);
				int type = a.getType();
				int state = a.getState();

				ids[i] = a.getAchievementId();
				types[i] = type;
				states[i] = state;
				// Non-incremental achievements are reported as one-step progress: an unlocked one
				// gives 1 of 1 and any other state gives 0 of 1, so callers can compute progress
				// the same way for both types.
				if (type == Achievement.TYPE_INCREMENTAL)
				{
					currentSteps[i] = a.getCurrentSteps();
					totalSteps[i] = a.getTotalSteps();
				}
				else
				{
					currentSteps[i] = state == Achievement.STATE_UNLOCKED ? 1 : 0;
					totalSteps[i] = 1;
				}
			}

			// The buffer is released only after every entry has been copied into the arrays,
			// because the Achievement objects are read from it.
			achievements.release();
			completeCallback.onComplete(ids, currentSteps, totalSteps, types, states);
		});
	}

	public void unlock(String achievementId)
	{
		// Unlock an achievement
		m_GamesAchievementsClient.unlock(achievementId);
	}

	public void increment(String achievementId, int numSteps)
	{
		// Update steps for a steps-based achievement
		m_GamesAchievementsClient.increment(achievementId, numSteps);
	}

	public void setSteps(String achievementId, int numSteps)
	{
		// Update steps for a steps-based achievement
		m_GamesAchievementsClient.setSteps(achievementId, numSteps);
	}
}
