/*
 * Checks the four client classes against the in-memory PlayGames state, one call at a time through
 * Example.run, which returns whatever reached the callback. That state is static and shared by
 * every client, so @Before clears it, defines a standard and an incremental achievement and signs
 * in before each test. Failures arrive as Exception values and are checked with instanceof rather
 * than expected as throws.
 */
package com.zenbevio.gpgs;

import static com.google.android.gms.games.PlayGames.*;
import static com.zenbevio.gpgs.Example.run;
import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.SnapshotsClient.DataOrConflict;
import com.google.android.gms.games.SnapshotsClient.SnapshotConflict;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.net.ConnectException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientsTest
{
	private final Activity m_Activity = Robolectric.buildActivity(Activity.class).get();
	private final SignInClientPt m_SignIn = new SignInClientPt(m_Activity);
	private final AchievementsClientPt m_Achievements = new AchievementsClientPt(m_Activity);
	private final SnapshotsClientPt m_Snapshots = new SnapshotsClientPt(m_Activity);

	@Before
	public void signIn()
	{
		// Without this, saves, conflicts and steps from an earlier test would carry into the next
		// one.
		reset();
		defineAchievement("win", Achievement.TYPE_STANDARD, 1);
		defineAchievement("walk", Achievement.TYPE_INCREMENTAL, 5);
		// Calls made through PlayGames.call fail with IllegalStateException until a player exists.
		run(m_SignIn::signIn);
	}

	private DataOrConflict<Snapshot> open(boolean create)
	{
		// Policy -1 is RESOLUTION_POLICY_MANUAL, so a pending conflict is returned as one rather
		// than dropped.
		return run(cb -> m_Snapshots.open("slot", create, -1, cb));
	}

	private SnapshotMetadata commit(Snapshot snapshot)
	{
		return run(cb -> m_Snapshots.commitAndClose(snapshot, m_Snapshots.createMetadataChangeBuilder().setDescription("d").build(), cb));
	}

	private SnapshotMetadata[] saves()
	{
		return run(m_Snapshots::load);
	}

	@Test
	public void signsIn()
	{
		reset();
		assertEquals(false, run(m_SignIn::isAuthenticated));
		assertTrue(run(m_Snapshots::load) instanceof IllegalStateException);
		assertTrue(run(cb -> m_Achievements.load(true, cb)) instanceof IllegalStateException);
		assertEquals(true, run(m_SignIn::signIn));
		assertEquals(true, run(m_SignIn::isAuthenticated));
	}

	@Test
	public void nullActivityThrows()
	{
		assertThrows(NullPointerException.class, () -> new SignInClientPt(null));
		assertThrows(NullPointerException.class, () -> new PlayersClientPt(null));
		assertThrows(NullPointerException.class, () -> new SnapshotsClientPt(null));
	}

	@Test
	public void requestsServerSideAccess()
	{
		assertTrue(run(cb -> m_SignIn.requestServerSideAccess("server", true, cb)) instanceof String);
	}

	@Test
	public void getsCurrentPlayer()
	{
		PlayersClientPt players = new PlayersClientPt(m_Activity);
		assertEquals(run(players::getCurrentPlayerId), ((Player) run(players::getCurrentPlayer)).getPlayerId());
	}

	@Test
	public void loadsAchievements()
	{
		// The rows are ids, current steps, total steps, types and states; walk is type 1
		// (incremental), and both start revealed, state 1.
		assertEquals("[[win, walk], [0, 0], [1, 5], [0, 1], [1, 1]]", run(cb -> m_Achievements.load(false, cb)));
		// Offline loads carry stale data, which the load is expected to turn into a
		// ConnectException.
		setOffline(true);
		assertTrue(run(cb -> m_Achievements.load(true, cb)) instanceof ConnectException);
	}

	@Test
	public void changesAchievements()
	{
		m_Achievements.unlock("win");
		m_Achievements.setSteps("walk", 1);
		m_Achievements.increment("walk", 2);
		// walk goes to 1 and then to 1 + 2 = 3 of 5, short of its total, so it stays revealed
		// while win is unlocked, state 0.
		assertEquals("[[win, walk], [1, 3], [1, 5], [0, 1], [0, 1]]", run(cb -> m_Achievements.load(false, cb)));
	}

	@Test
	public void savesAndReopensAGame()
	{
		assertTrue(run(cb -> m_Snapshots.open("slot", false, 0, cb)) instanceof Exception);
		Snapshot snapshot = open(true).getData();
		snapshot.getSnapshotContents().writeBytes(new byte[] {7});
		assertEquals("d", commit(snapshot).getDescription());
		// Opening copies the committed bytes, so the reopened snapshot reads {7}.
		Snapshot reopened = open(false).getData();
		assertArrayEquals(new byte[] {7}, reopened.getSnapshotContents().readFully());
		// discardAndClose gives a Void task, so success arrives as null.
		assertNull(run(cb -> m_Snapshots.discardAndClose(reopened, cb)));
	}

	@Test
	public void resolvesAConflict()
	{
		// This snapshot is opened while no save exists, so the save it was opened from is null.
		Snapshot second = open(true).getData();
		// This commit matches that null base, so it becomes the save.
		commit(open(true).getData());
		second.getSnapshotContents().writeBytes(new byte[] {2});
		// The save changed after second was opened, so this commit is kept as a conflict.
		commit(second);
		SnapshotConflict conflict = open(false).getConflict();
		// Resolving with the conflicting copy makes its bytes, {2}, the save.
		DataOrConflict<Snapshot> resolved = run(cb -> m_Snapshots.resolveConflict(conflict.getConflictId(), conflict.getConflictingSnapshot(), cb));
		assertArrayEquals(new byte[] {2}, resolved.getData().getSnapshotContents().readFully());
	}

	@Test
	public void listsSaves()
	{
		commit(open(true).getData());
		assertEquals("slot", saves()[0].getUniqueName());
		setOffline(true);
		// Offline, the list is expected to be empty even though slot was committed.
		assertEquals(0, saves().length);
	}

	@Test
	public void deletesASave()
	{
		SnapshotMetadata saved = commit(open(true).getData());
		assertEquals("slot", run(cb -> m_Snapshots.delete(saved, cb)));
		assertEquals(0, saves().length);
	}

	@Test
	public void givesMaxDataSize()
	{
		assertTrue(run(m_Snapshots::getMaxDataSize) instanceof Integer);
	}
}
