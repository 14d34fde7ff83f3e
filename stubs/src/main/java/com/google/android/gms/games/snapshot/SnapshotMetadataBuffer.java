// Stand-in for Play Games Services v2, not the real service.
package com.google.android.gms.games.snapshot;

import java.util.List;

public class SnapshotMetadataBuffer implements AutoCloseable
{
	private List<SnapshotMetadata> m_Metadata;

	public SnapshotMetadataBuffer(List<SnapshotMetadata> metadata)
	{
		m_Metadata = metadata;
	}

	public int getCount()
	{
		return m_Metadata.size();
	}

	public SnapshotMetadata get(int i)
	{
		return m_Metadata.get(i);
	}

	public void release()
	{
		m_Metadata = List.of();
	}

	@Override
	public void close()
	{
		release();
	}
}
