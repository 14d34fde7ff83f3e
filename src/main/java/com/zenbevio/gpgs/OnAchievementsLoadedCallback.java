package com.zenbevio.gpgs;

/**
 * Receives loaded achievements as parallel arrays, or the exception that ended the load; the calling
 * engine implements it.
 */
public interface OnAchievementsLoadedCallback
{
	void onComplete(String[] ids, int[] currentSteps, int[] totalSteps, int[] types, int[] states);

	void onException(Exception e);
}
