/*
 * Wraps Play Games sign-in for one activity and reduces authentication results to a Boolean for
 * the caller. isAuthenticated and signIn unwrap the result in the same way.
 * requestServerSideAccess passes its String result through unchanged, and a failed task of any
 * kind goes to onException.
 */
package com.zenbevio.gpgs;

import android.app.Activity;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.Task;

public class SignInClientPt
{
	private GamesSignInClient m_GamesSignInClient;

	public SignInClientPt(Activity activity)
	{
		if (activity == null)
			throw new NullPointerException("The given activity is null");
		m_GamesSignInClient = PlayGames.getGamesSignInClient(activity);
	}

	/**
	 * A task that succeeds can still report false when the player is not signed in. Only a failed
	 * task reaches onException.
	 */
	public void isAuthenticated(OnCompleteCallback<Boolean> onCompleteCallback)
	{
		Task<AuthenticationResult> task = m_GamesSignInClient.isAuthenticated();
		TaskHandler.setOnCompleteListener(task, onCompleteCallback, (result) ->
		{
			onCompleteCallback.onComplete(((AuthenticationResult)result).isAuthenticated());
		});
	}

	public void signIn(OnCompleteCallback<Boolean> onCompleteCallback)
	{
		Task<AuthenticationResult> task = m_GamesSignInClient.signIn();
		TaskHandler.setOnCompleteListener(task, onCompleteCallback, (result) ->
		{
			onCompleteCallback.onComplete(((AuthenticationResult)result).isAuthenticated());
		});
	}

	/**
	 * serverClientId and forceRefresh go unchanged to the client, and the resulting String is
	 * handed to onComplete as is.
	 */
	public void requestServerSideAccess(String serverClientId, boolean forceRefresh, OnCompleteCallback<String> onCompleteCallback)
	{
		Task<String> task = m_GamesSignInClient.requestServerSideAccess(serverClientId, forceRefresh);
		TaskHandler.setOnCompleteListener(task, onCompleteCallback);
	}
}
