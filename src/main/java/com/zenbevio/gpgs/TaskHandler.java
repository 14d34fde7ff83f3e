/*
 * Attaches success and failure listeners to a Play Games task and routes the result or exception
 * to caller callbacks. The two-argument form passes the raw result to onComplete. The
 * three-argument forms let a Consumer unwrap the result first, while failures still go to
 * onException.
 */
package com.zenbevio.gpgs;

import com.google.android.gms.tasks.Task;

import java.util.function.Consumer;

public class TaskHandler
{
	public static void setOnCompleteListener(Task task, OnCompleteCallback completeCallback)
	{
		task.addOnSuccessListener((r) ->
				{
					completeCallback.onComplete(r);
				})
				.addOnFailureListener((e) ->
				{
					completeCallback.onException(e);
				});
	}

	/**
	 * Here the callback is used only for onException. Success goes to the Consumer, which must
	 * call onComplete itself.
	 */
	public static void setOnCompleteListener(Task task, OnCompleteCallback exceptionCallback, Consumer<Object> completeCallback)
	{
		task.addOnSuccessListener((r) ->
				{
					completeCallback.accept(r);
				})
				.addOnFailureListener((e) ->
				{
					exceptionCallback.onException(e);
				});
	}

	/**
	 * Same routing as the form above, but for OnAchievementsLoadedCallback, whose onComplete takes
	 * several arrays rather than one value.
	 */
	public static void setOnCompleteListener(Task task, OnAchievementsLoadedCallback exceptionCallback, Consumer<Object> completeCallback)
	{
		task.addOnSuccessListener((r) ->
				{
					completeCallback.accept(r);
				})
				.addOnFailureListener((e) ->
				{
					exceptionCallback.onException(e);
				});
	}
}
