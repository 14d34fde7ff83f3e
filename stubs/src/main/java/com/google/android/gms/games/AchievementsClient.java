// Stand-in for Play Games Services v2, not the real service: the achievements a game defined in PlayGames.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public class AchievementsClient
{
	public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload)
	{
		return PlayGames.call(() ->
		{
			if (!PlayGames.s_Offline)
				PlayGames.s_KnownAchievements = new ArrayList<>(PlayGames.s_Achievements.values());
			return new AnnotatedData<>(new AchievementBuffer(PlayGames.s_KnownAchievements), PlayGames.s_Offline);
		});
	}

	public void unlock(String id)
	{
		PlayGames.call(() ->
		{
			Achievement a = PlayGames.s_Achievements.get(id);
			return PlayGames.s_Achievements.put(id, new Achievement(id, a.getType(), a.getCurrentSteps(), a.getTotalSteps(), Achievement.STATE_UNLOCKED));
		});
	}

	public void increment(String id, int numSteps)
	{
		PlayGames.call(() ->
		{
			setSteps(id, PlayGames.s_Achievements.get(id).getCurrentSteps() + numSteps);
			return null;
		});
	}

	/**
	 * Steps stop at the total, which unlocks the achievement.
	 */
	public void setSteps(String id, int numSteps)
	{
		PlayGames.call(() ->
		{
			Achievement a = PlayGames.s_Achievements.get(id);
			int steps = Math.min(numSteps, a.getTotalSteps());
			int state = steps == a.getTotalSteps() ? Achievement.STATE_UNLOCKED : a.getState();
			return PlayGames.s_Achievements.put(id, new Achievement(id, a.getType(), steps, a.getTotalSteps(), state));
		});
	}
}
