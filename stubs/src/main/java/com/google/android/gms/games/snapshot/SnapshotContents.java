// Stand-in for Play Games Services v2.
package com.google.android.gms.games.snapshot;

public class SnapshotContents
{
	private byte[] m_Bytes = new byte[0];

	public boolean writeBytes(byte[] content)
	{
		// Keeps the array itself; Play Games writes a file.
		m_Bytes = content;
		return true;
	}

	public byte[] readFully()
	{
		return m_Bytes;
	}
}
