// Stand-in for Play Games Services v2.
package com.google.android.gms.games.snapshot;

public record SnapshotMetadata(String getUniqueName, String getDescription)
{
	/**
	 * Returns itself, not a frozen copy.
	 */
	public SnapshotMetadata freeze()
	{
		return this;
	}
}
