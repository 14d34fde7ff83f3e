// Stand-in for Play Games Services v2: openedFrom is the save as it stood when this snapshot was opened.
package com.google.android.gms.games.snapshot;

public record Snapshot(SnapshotMetadata getMetadata, SnapshotContents getSnapshotContents, Snapshot openedFrom)
{
}
