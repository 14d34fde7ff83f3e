// Stand-in for Play Games Services v2, not the real service.
package com.google.android.gms.games.achievement;

import java.util.List;

public class AchievementBuffer
{
	private List<Achievement> m_Achievements;

	public AchievementBuffer(List<Achievement> achievements)
	{
		m_Achievements = achievements;
	}

	public int getCount()
	{
		return m_Achievements.size();
	}

	public Achievement get(int i)
	{
		return m_Achievements.get(i);
	}

	public void release()
	{
		m_Achievements = List.of();
	}
}
