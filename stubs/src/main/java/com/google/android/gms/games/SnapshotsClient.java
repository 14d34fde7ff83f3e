// Stand-in for Play Games Services v2, not the real service: saved games by unique name, which is also a save's
// id and the id of its conflict.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

import java.io.FileNotFoundException;
import java.util.stream.Collectors;

public class SnapshotsClient
{
	public static final int RESOLUTION_POLICY_MANUAL = -1;
	public static final int RESOLUTION_POLICY_LAST_KNOWN_GOOD = 2;

	/**
	 * A policy other than manual settles a conflict by keeping the save that was committed first.
	 */
	public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy)
	{
		return PlayGames.call(() ->
		{
			Snapshot saved = PlayGames.s_Saves.get(fileName);
			Snapshot conflicting = PlayGames.s_Conflicts.get(fileName);
			if (conflicting != null && conflictPolicy == RESOLUTION_POLICY_MANUAL)
				return new DataOrConflict<>(null, new SnapshotConflict(fileName, open(fileName, saved), conflicting));
			PlayGames.s_Conflicts.remove(fileName);
			if (saved == null && !createIfNotFound)
				throw new FileNotFoundException(fileName);
			return new DataOrConflict<>(open(fileName, saved), null);
		});
	}

	private static Snapshot open(String fileName, Snapshot saved)
	{
		SnapshotContents contents = new SnapshotContents();
		contents.writeBytes(saved == null ? new byte[0] : saved.getSnapshotContents().readFully());
		Snapshot snapshot = new Snapshot(saved == null ? new SnapshotMetadata(fileName, null) : saved.getMetadata(), contents);
		PlayGames.s_Opened.put(snapshot, saved);
		return snapshot;
	}

	/**
	 * A snapshot opened before another commit of its save is kept as a conflict, not saved.
	 */
	public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange)
	{
		return PlayGames.call(() ->
		{
			SnapshotMetadata old = snapshot.getMetadata();
			String description = metadataChange.getDescription();
			SnapshotMetadata metadata = new SnapshotMetadata(old.getUniqueName(), description != null ? description : old.getDescription());
			Snapshot committed = new Snapshot(metadata, snapshot.getSnapshotContents());
			if (PlayGames.s_Opened.remove(snapshot) == PlayGames.s_Saves.get(old.getUniqueName()))
				PlayGames.s_Saves.put(old.getUniqueName(), committed);
			else
				PlayGames.s_Conflicts.put(old.getUniqueName(), committed);
			return metadata;
		});
	}

	public Task<Void> discardAndClose(Snapshot snapshot)
	{
		return PlayGames.call(() ->
		{
			PlayGames.s_Opened.remove(snapshot);
			return null;
		});
	}

	public Task<String> delete(SnapshotMetadata metadata)
	{
		return PlayGames.call(() ->
		{
			if (PlayGames.s_Saves.remove(metadata.getUniqueName()) == null)
				throw new FileNotFoundException(metadata.getUniqueName());
			return metadata.getUniqueName();
		});
	}

	public Task<Integer> getMaxDataSize()
	{
		return PlayGames.call(() -> 3 * 1024 * 1024);
	}

	/**
	 * Saves the given snapshot in place of both sides of the conflict and opens it again.
	 */
	public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot)
	{
		return PlayGames.call(() ->
		{
			if (PlayGames.s_Conflicts.remove(conflictId) == null)
				throw new IllegalArgumentException("No conflict " + conflictId);
			PlayGames.s_Opened.remove(snapshot);
			PlayGames.s_Saves.put(conflictId, snapshot);
			return new DataOrConflict<>(open(conflictId, snapshot), null);
		});
	}

	public Task<AnnotatedData<SnapshotMetadataBuffer>> load(boolean forceReload)
	{
		return PlayGames.call(() ->
		{
			if (!PlayGames.s_Offline)
				PlayGames.s_KnownSaves = PlayGames.s_Saves.values().stream().map(Snapshot::getMetadata).collect(Collectors.toList());
			return new AnnotatedData<>(new SnapshotMetadataBuffer(PlayGames.s_KnownSaves), PlayGames.s_Offline);
		});
	}

	public static class DataOrConflict<T>
	{
		private final T m_Data;
		private final SnapshotConflict m_Conflict;

		DataOrConflict(T data, SnapshotConflict conflict)
		{
			m_Data = data;
			m_Conflict = conflict;
		}

		public boolean isConflict()
		{
			return m_Conflict != null;
		}

		public T getData()
		{
			return m_Data;
		}

		public SnapshotConflict getConflict()
		{
			return m_Conflict;
		}
	}

	public static class SnapshotConflict
	{
		private final String m_ConflictId;
		private final Snapshot m_Snapshot;
		private final Snapshot m_ConflictingSnapshot;

		SnapshotConflict(String conflictId, Snapshot snapshot, Snapshot conflictingSnapshot)
		{
			m_ConflictId = conflictId;
			m_Snapshot = snapshot;
			m_ConflictingSnapshot = conflictingSnapshot;
		}

		public String getConflictId()
		{
			return m_ConflictId;
		}

		public Snapshot getSnapshot()
		{
			return m_Snapshot;
		}

		public Snapshot getConflictingSnapshot()
		{
			return m_ConflictingSnapshot;
		}
	}
}
