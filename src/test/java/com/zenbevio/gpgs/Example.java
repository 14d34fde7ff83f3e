/*
 * Runs one session and prints every callback, so the output shows each call's result or exception
 * in turn. The first getCurrentPlayer and isAuthenticated come before signIn, so their signed-out
 * answers print next to the signed-in ones that follow. run is also the helper that ClientsTest
 * uses to make one call and read its outcome.
 */
package com.zenbevio.gpgs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient.DataOrConflict;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.snapshot.Snapshot;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays the engine's part against the Play Games stand-in: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void start()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		PlayGames.defineAchievement("first_win", Achievement.TYPE_STANDARD, 1);
		PlayGames.defineAchievement("ten_wins", Achievement.TYPE_INCREMENTAL, 10);
		SignInClientPt signIn = new SignInClientPt(activity);
		PlayersClientPt players = new PlayersClientPt(activity);
		AchievementsClientPt achievements = new AchievementsClientPt(activity);
		SnapshotsClientPt snapshots = new SnapshotsClientPt(activity);

		run(players::getCurrentPlayer);
		run(signIn::isAuthenticated);
		run(signIn::signIn);
		run(signIn::isAuthenticated);
		run(players::getCurrentPlayer);
		run(players::getCurrentPlayerId);
		run(cb -> signIn.requestServerSideAccess("server", false, cb));

		achievements.unlock("first_win");
		achievements.increment("ten_wins", 3);
		run(cb -> achievements.load(true, cb));

		DataOrConflict<Snapshot> opened = run(cb -> snapshots.open("slot1", true, -1, cb));
		opened.getData().getSnapshotContents().writeBytes("level 3".getBytes());
		run(cb -> snapshots.commitAndClose(opened.getData(), snapshots.createMetadataChangeBuilder().setDescription("Level 3").build(), cb));
		run(snapshots::load);
		DataOrConflict<Snapshot> reopened = run(cb -> snapshots.open("slot1", false, -1, cb));
		System.out.println(new String(reopened.getData().getSnapshotContents().readFully()));
		run(snapshots::getMaxDataSize);
		run(cb -> snapshots.delete(reopened.getData().getMetadata(), cb));
		run(snapshots::load);
	}

	// Makes one call with a Print, lets its task deliver, and gives what the Print received.
	static <T> T run(Consumer<Print> call)
	{
		// A fresh Print for each call keeps an earlier call's outcome out of this one.
		Print print = new Print();
		call.accept(print);
		// Play Services task listeners run on the main looper, which Robolectric runs only when it
		// is idled; without this step, m_Received would still be null.
		shadowOf(Looper.getMainLooper()).idle();
		// The cast is unchecked: assigning an Exception that arrived to, say, a DataOrConflict
		// variable throws ClassCastException at the caller.
		return (T) print.m_Received;
	}

	// Prints what it receives and keeps it.
	static class Print implements OnCompleteCallback, OnAchievementsLoadedCallback
	{
		private Object m_Received;

		public void onComplete(Object result)
		{
			m_Received = result;
			// Arrays such as the SnapshotMetadata[] from a save list print element by element.
			System.out.println("onComplete: " + (result instanceof Object[] ? Arrays.toString((Object[]) result) : result));
		}

		public void onComplete(String[] ids, int[] currentSteps, int[] totalSteps, int[] types, int[] states)
		{
			// Folding the five arrays into one string lets a test compare a whole load with a
			// single assertEquals.
			onComplete(Arrays.deepToString(new Object[] {ids, currentSteps, totalSteps, types, states}));
		}

		public void onException(Exception e)
		{
			m_Received = e;
			System.out.println("onException: " + e);
		}
	}
}
