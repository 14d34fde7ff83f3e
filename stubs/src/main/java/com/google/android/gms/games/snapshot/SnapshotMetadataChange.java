// Stand-in for Play Games Services v2.
package com.google.android.gms.games.snapshot;

public record SnapshotMetadataChange(String getDescription)
{
	/**
	 * Sets only the description, unlike Play Games.
	 */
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
