// Stand-in for Play Games Services v2, not the real service: a save's bytes, held in memory.
package com.google.android.gms.games.snapshot;

public class SnapshotContents
{
	private byte[] m_Bytes = new byte[0];

	public boolean writeBytes(byte[] content)
	{
		m_Bytes = content.clone();
		return true;
	}

	public byte[] readFully()
	{
		return m_Bytes.clone();
	}
}
