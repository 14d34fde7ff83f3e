/*
 * Gives access to the current player's profile and id, forwarding each Play Games task straight to
 * the callback's onComplete or onException through TaskHandler.
 */
package com.zenbevio.gpgs;

import android.app.Activity;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;

public class PlayersClientPt
{
	private PlayersClient m_PlayersClient;

	/**
	 * A null activity is rejected up front with a NullPointerException rather than passed on to
	 * PlayGames.
	 */
	public PlayersClientPt(Activity activity)
	{
		if (activity == null)
			throw new NullPointerException("The given activity is null");
		m_PlayersClient = PlayGames.getPlayersClient(activity);
	}

	public void getCurrentPlayer(OnCompleteCallback<Player> onCompleteCallback)
	{
		TaskHandler.setOnCompleteListener(m_PlayersClient.getCurrentPlayer(), onCompleteCallback);
	}

	public void getCurrentPlayerId(OnCompleteCallback<String> onCompleteCallback)
	{
		TaskHandler.setOnCompleteListener(m_PlayersClient.getCurrentPlayerId(), onCompleteCallback);
	}
}
