// Stand-in for Play Games Services v2.
package com.google.android.gms.games;

public record AnnotatedData<T>(T get, boolean isStale)
{
}
