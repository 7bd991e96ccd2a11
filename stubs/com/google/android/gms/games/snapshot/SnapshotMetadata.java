// Stand-in for the Play Games saved-game metadata type; no games service runs here.
package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

public interface SnapshotMetadata extends Parcelable {
    String getUniqueName();
}
