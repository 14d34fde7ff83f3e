package com.zenbevio.gpgs;

/**
 * Receives the result of one call, or the exception that ended it; the calling engine implements it.
 */
public interface OnCompleteCallback<T>
{
	void onComplete(T result);

	void onException(Exception e);
}
