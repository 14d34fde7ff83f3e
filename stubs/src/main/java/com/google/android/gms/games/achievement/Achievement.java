// Stand-in for Play Games Services v2.
package com.google.android.gms.games.achievement;

public record Achievement(String getAchievementId, int getType, int getCurrentSteps, int getTotalSteps, int getState)
{
	public static final int TYPE_STANDARD = 0;
	public static final int TYPE_INCREMENTAL = 1;
	public static final int STATE_UNLOCKED = 0;
	public static final int STATE_REVEALED = 1;
}
