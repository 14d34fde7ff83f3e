// Stand-in for Play Games Services v2.
package com.google.android.gms.games.snapshot;

import java.util.List;

public record SnapshotMetadataBuffer(List<SnapshotMetadata> metadata) implements AutoCloseable
{
	public int getCount()
	{
		return metadata.size();
	}

	public SnapshotMetadata get(int i)
	{
		return metadata.get(i);
	}

	// In memory: nothing to free.
	public void release()
	{
	}

	@Override
	public void close()
	{
	}
}
