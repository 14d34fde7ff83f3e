// Stand-in for Play Games Services v2, not the real service: what a commit changes in a save's metadata.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange
{
	private final String m_Description;

	private SnapshotMetadataChange(String description)
	{
		m_Description = description;
	}

	/**
	 * Null where the commit keeps the description.
	 */
	public String getDescription()
	{
		return m_Description;
	}

	public static class Builder
	{
		private String m_Description;

		public Builder setDescription(String description)
		{
			m_Description = description;
			return this;
		}

		public SnapshotMetadataChange build()
		{
			return new SnapshotMetadataChange(m_Description);
		}
	}
}
