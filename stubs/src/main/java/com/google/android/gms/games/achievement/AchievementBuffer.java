// Stand-in for Play Games Services v2.
package com.google.android.gms.games.achievement;

import java.util.List;

public record AchievementBuffer(List<Achievement> achievements)
{
	public int getCount()
	{
		return achievements.size();
	}

	public Achievement get(int i)
	{
		return achievements.get(i);
	}

	/**
	 * Frees nothing, unlike Play Games.
	 */
	public void release()
	{
	}
}
