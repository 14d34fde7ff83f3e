// Stand-in for Play Games Services v2, not the real service: never changed once made, so freeze() needs no copy.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata
{
	private final String m_UniqueName;
	private final String m_Description;

	public SnapshotMetadata(String uniqueName, String description)
	{
		m_UniqueName = uniqueName;
		m_Description = description;
	}

	public String getUniqueName()
	{
		return m_UniqueName;
	}

	public String getDescription()
	{
		return m_Description;
	}

	public SnapshotMetadata freeze()
	{
		return this;
	}
}
