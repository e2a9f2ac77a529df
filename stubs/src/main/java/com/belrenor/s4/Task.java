// Stand-in for com.belrenor.s4.Task (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.s4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.List;
import androidx.media3.common.TrackGroup;
public interface Task {
    void run(AtomicBoolean atomicBoolean);
    List create(int i, TrackGroup trackGroup, int[] iArr);
}
