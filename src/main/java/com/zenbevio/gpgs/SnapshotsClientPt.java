/*
 * Wraps the Play Games saved-game client for one activity, exposing open, commit, discard, delete,
 * conflict resolution and listing as callback-based calls. Each method starts a task and hooks it
 * to the callback through TaskHandler, so results arrive asynchronously. In the Play Games API, a
 * snapshot from open is finished with commitAndClose or discardAndClose. A conflict returned by
 * open or resolveConflict is settled by calling resolveConflict with its conflict id.
 */
package com.zenbevio.gpgs;

import android.app.Activity;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public class SnapshotsClientPt
{
	private final SnapshotsClient m_SnapshotsClient;

	public SnapshotsClientPt(Activity activity)
	{
		if (activity == null)
			throw new NullPointerException("The given activity is null");
		m_SnapshotsClient = PlayGames.getSnapshotsClient(activity);
	}

	/**
	 * conflictPolicy is passed through as the client's int constant. The callback receives a
	 * DataOrConflict, which holds either the opened snapshot or a conflict that must be resolved.
	 */
	public void open(String fileName, boolean createNewIfNotFound, int conflictPolicy, OnCompleteCallback<SnapshotsClient.DataOrConflict<Snapshot>> onCompleteCallback)
	{
		Task<SnapshotsClient.DataOrConflict<Snapshot>> task = m_SnapshotsClient.open(
				fileName, createNewIfNotFound, conflictPolicy);

		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	public void commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange, OnCompleteCallback<SnapshotMetadata> onCompleteCallback)
	{
		Task<SnapshotMetadata> task = m_SnapshotsClient.commitAndClose(snapshot, metadataChange);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	public void discardAndClose(Snapshot snapshot, OnCompleteCallback<Void> onCompleteCallback)
	{
		Task<Void> task = m_SnapshotsClient.discardAndClose(snapshot);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	public void delete(SnapshotMetadata metadata, OnCompleteCallback<String> onCompleteCallback)
	{
		Task<String> task = m_SnapshotsClient.delete(metadata);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	public void getMaxDataSize(OnCompleteCallback<Integer> onCompleteCallback)
	{
		Task<Integer> task = m_SnapshotsClient.getMaxDataSize();
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	public void resolveConflict(String conflictId, Snapshot snapshot, OnCompleteCallback<SnapshotsClient.DataOrConflict<Snapshot>> onCompleteCallback)
	{
		Task<SnapshotsClient.DataOrConflict<Snapshot>> task = m_SnapshotsClient.resolveConflict(conflictId, snapshot);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}

	/**
	 * Always asks the client for a forced reload (true), then copies the metadata buffer into a
	 * plain array.
	 */
	public void load(OnCompleteCallback<SnapshotMetadata[]> onCompleteCallback)
	{
		Task<AnnotatedData<SnapshotMetadataBuffer>> task = m_SnapshotsClient.load(true);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback, (result) ->
		{
			AnnotatedData<SnapshotMetadataBuffer> data = (AnnotatedData<SnapshotMetadataBuffer>) result;
			// Stale data is treated as having no saves: the buffer is released and an empty array
			// is reported through onComplete, not onException. Callers therefore see the same
			// result as when no snapshots exist.
			if (data.isStale())
			{
				data.get().release();
				onCompleteCallback.onComplete(new SnapshotMetadata[0]);
				return;
			}
			try (SnapshotMetadataBuffer buffer = data.get())
			{
				int count = buffer.getCount();
				SnapshotMetadata[] snapshotMetadata = new SnapshotMetadata[count];

				for (int i = 0; i < count; i++)
				{
					// freeze copies each entry out of the buffer, so the array stays usable after
					// the buffer is released.
					snapshotMetadata[i] = buffer.get(i).freeze();
				}

				buffer.release();

				onCompleteCallback.onComplete(snapshotMetadata);
			}
		});
	}

	/**
	 * Returns a new, empty builder on each call. Its built change is the type that commitAndClose
	 * takes.
	 */
	public SnapshotMetadataChange.Builder createMetadataChangeBuilder()
	{
		return new SnapshotMetadataChange.Builder();
	}
}
