// Stand-in for Play Games Services v2.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public class PlayersClient
{
	public Task<Player> getCurrentPlayer()
	{
		return PlayGames.call(() -> PlayGames.s_Player);
	}

	public Task<String> getCurrentPlayerId()
	{
		return PlayGames.call(() -> PlayGames.s_Player.getPlayerId());
	}
}
