/*
 * Delivers a load's achievements so that index i in all five arrays is one achievement, for
 * example win with 0 of 1 steps, type 0 and state 1.
 */
package com.zenbevio.gpgs;

/**
 * Loaded achievements as parallel arrays, or the load's failure; the engine implements it.
 */
public interface OnAchievementsLoadedCallback
{
	void onComplete(String[] ids, int[] currentSteps, int[] totalSteps, int[] types, int[] states);

	void onException(Exception e);
}
