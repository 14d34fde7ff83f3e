// Stand-in for Play Games Services v2: signs in a local player.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class GamesSignInClient
{
	public Task<AuthenticationResult> isAuthenticated()
	{
		return Tasks.forResult(new AuthenticationResult(PlayGames.s_Player != null));
	}

	public Task<AuthenticationResult> signIn()
	{
		if (PlayGames.s_Player == null)
			PlayGames.s_Player = new Player(UUID.randomUUID().toString(), "Local player");
		return isAuthenticated();
	}

	public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefresh)
	{
		// Makes up a code and ignores forceRefresh, while Play Games returns a server auth code.
		return PlayGames.call(() -> serverClientId + "/" + UUID.randomUUID());
	}
}
