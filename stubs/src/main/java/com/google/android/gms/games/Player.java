// Stand-in for Play Games Services v2.
package com.google.android.gms.games;

public record Player(String getPlayerId, String getDisplayName)
{
}
