// Stand-in for Play Games Services v2, not the real service: one achievement as it stood when read.
package com.google.android.gms.games.achievement;

public class Achievement
{
	public static final int TYPE_STANDARD = 0;
	public static final int TYPE_INCREMENTAL = 1;
	public static final int STATE_UNLOCKED = 0;
	public static final int STATE_REVEALED = 1;
	public static final int STATE_HIDDEN = 2;

	private final String m_AchievementId;
	private final int m_Type;
	private final int m_CurrentSteps;
	private final int m_TotalSteps;
	private final int m_State;

	public Achievement(String achievementId, int type, int currentSteps, int totalSteps, int state)
	{
		m_AchievementId = achievementId;
		m_Type = type;
		m_CurrentSteps = currentSteps;
		m_TotalSteps = totalSteps;
		m_State = state;
	}

	public String getAchievementId()
	{
		return m_AchievementId;
	}

	public int getType()
	{
		return m_Type;
	}

	public int getCurrentSteps()
	{
		return m_CurrentSteps;
	}

	public int getTotalSteps()
	{
		return m_TotalSteps;
	}

	public int getState()
	{
		return m_State;
	}
}
