/*
 * Print in the tests implements it raw, so any result arrives as an Object.
 */
package com.zenbevio.gpgs;

/**
 * The result of one call, or its failure; the engine implements it.
 */
public interface OnCompleteCallback<T>
{
	void onComplete(T result);

	void onException(Exception e);
}
