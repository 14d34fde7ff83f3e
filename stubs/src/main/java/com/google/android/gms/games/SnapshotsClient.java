// Stand-in for Play Games Services v2: saves by unique name, which is also their id and their conflict's.
package com.google.android.gms.games;

import static com.google.android.gms.games.PlayGames.*;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public class SnapshotsClient
{
	public static final int RESOLUTION_POLICY_MANUAL = -1;

	// Any other policy settles a conflict by keeping the first commit.
	public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy)
	{
		return call(() ->
		{
			Snapshot saved = s_Saves.get(fileName);
			Snapshot conflicting = s_Conflicts.get(fileName);
			if (conflicting != null && conflictPolicy == RESOLUTION_POLICY_MANUAL)
				return new DataOrConflict<>(null, new SnapshotConflict(fileName, open(saved), conflicting));
			s_Conflicts.remove(fileName);
			if (saved == null && !createIfNotFound)
				throw new IllegalStateException("No save " + fileName);
			return new DataOrConflict<>(open(saved != null ? saved : new Snapshot(new SnapshotMetadata(fileName, null), new SnapshotContents(), null)), null);
		});
	}

	private static Snapshot open(Snapshot saved)
	{
		SnapshotContents contents = new SnapshotContents();
		contents.writeBytes(saved.getSnapshotContents().readFully());
		return new Snapshot(saved.getMetadata(), contents, s_Saves.get(saved.getMetadata().getUniqueName()));
	}

	// Opened before another commit of its save, the snapshot is kept as a conflict.
	public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange)
	{
		return call(() ->
		{
			String name = snapshot.getMetadata().getUniqueName();
			SnapshotMetadata metadata = new SnapshotMetadata(name, metadataChange.getDescription());
			(snapshot.openedFrom() == s_Saves.get(name) ? s_Saves : s_Conflicts).put(name, new Snapshot(metadata, snapshot.getSnapshotContents(), null));
			return metadata;
		});
	}

	/**
	 * Nothing is discarded or released here, unlike in Play Games, which drops the snapshot's
	 * changes and closes it.
	 */
	public Task<Void> discardAndClose(Snapshot snapshot)
	{
		return call(() -> null);
	}

	public Task<String> delete(SnapshotMetadata metadata)
	{
		return call(() -> s_Saves.remove(metadata.getUniqueName()).getMetadata().getUniqueName());
	}

	public Task<Integer> getMaxDataSize()
	{
		// This is a fixed size, where Play Games reports the limit its servers give.
		return call(() -> 3 * 1024 * 1024);
	}

	// Saves the given snapshot and opens it again.
	public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot)
	{
		return call(() ->
		{
			s_Conflicts.remove(conflictId);
			s_Saves.put(conflictId, snapshot);
			return new DataOrConflict<>(open(snapshot), null);
		});
	}

	/**
	 * forceReload is ignored here; in Play Games, true bypasses cached data.
	 */
	public Task<AnnotatedData<SnapshotMetadataBuffer>> load(boolean forceReload)
	{
		return call(() -> new AnnotatedData<>(new SnapshotMetadataBuffer(
				s_Saves.values().stream().map(Snapshot::getMetadata).toList()), s_Offline));
	}

	public record DataOrConflict<T>(T getData, SnapshotConflict getConflict)
	{
		public boolean isConflict()
		{
			return getConflict != null;
		}
	}

	public record SnapshotConflict(String getConflictId, Snapshot getSnapshot, Snapshot getConflictingSnapshot)
	{
	}
}
