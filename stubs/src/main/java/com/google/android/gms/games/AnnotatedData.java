// Stand-in for Play Games Services v2, not the real service.
package com.google.android.gms.games;

public class AnnotatedData<T>
{
	private final T m_Data;
	private final boolean m_Stale;

	AnnotatedData(T data, boolean stale)
	{
		m_Data = data;
		m_Stale = stale;
	}

	public T get()
	{
		return m_Data;
	}

	public boolean isStale()
	{
		return m_Stale;
	}
}
