// Stand-in for Play Games Services v2.
package com.google.android.gms.games;

import static com.google.android.gms.games.PlayGames.*;

import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

import java.util.List;

public class AchievementsClient
{
	public Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload)
	{
		return call(() -> new AnnotatedData<>(
				new AchievementBuffer(List.copyOf(s_Achievements.values())), s_Offline));
	}

	public void unlock(String id)
	{
		call(() -> put(id, s_Achievements.get(id).getCurrentSteps(), true));
	}

	public void increment(String id, int numSteps)
	{
		call(() -> put(id, s_Achievements.get(id).getCurrentSteps() + numSteps, false));
	}

	public void setSteps(String id, int numSteps)
	{
		// Steps can go down here, unlike in Play Games, where a count lower than the current one
		// changes nothing.
		call(() -> put(id, numSteps, false));
	}

	// Steps stop at the total, which unlocks.
	private static Achievement put(String id, int steps, boolean unlock)
	{
		Achievement a = s_Achievements.get(id);
		int total = a.getTotalSteps();
		steps = Math.min(steps, total);
		int state = unlock || steps == total ? Achievement.STATE_UNLOCKED : a.getState();
		return s_Achievements.put(id, new Achievement(id, a.getType(), steps, total, state));
	}
}
