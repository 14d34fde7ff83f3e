// Stand-in for Play Games Services v2.
package com.google.android.gms.games;

public record AuthenticationResult(boolean isAuthenticated)
{
}
