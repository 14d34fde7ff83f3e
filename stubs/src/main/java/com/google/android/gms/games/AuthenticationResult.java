// Stand-in for Play Games Services v2, not the real service.
package com.google.android.gms.games;

public class AuthenticationResult
{
	private final boolean m_Authenticated;

	AuthenticationResult(boolean authenticated)
	{
		m_Authenticated = authenticated;
	}

	public boolean isAuthenticated()
	{
		return m_Authenticated;
	}
}
