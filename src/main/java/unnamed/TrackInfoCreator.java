/*
 * Holds four captured values and uses them in one of two ways. run hands them to a task handler as
 * a key, a byte array and a string, together with the cancellation flag. create treats them as
 * selector parameters, key, track indices and viewport size, and forwards them with the given
 * group to the selector's video-track lambda through callLibraryLambda.
 */
package unnamed;

import android.graphics.Point;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.belrenor.s4.Task;
import com.belrenor.s4.TaskHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackInfoCreator implements Task {
    public final Object target;
    public final String key;
    public final Object trackIndices;
    public final Object viewport;

    /**
     * run and create cast the same fields to different types, so the stored values decide which of
     * the two methods can succeed.
     */
    public TrackInfoCreator(Object obj, String str, Object obj2, Object obj3) {
        this.target = obj;
        this.key = str;
        this.trackIndices = obj2;
        this.viewport = obj3;
    }

    @Override
    public void run(AtomicBoolean atomicBoolean) {
        ((TaskHandler) this.target).handle(this.key, (byte[]) this.trackIndices, (String) this.viewport, atomicBoolean);
    }

    // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory (package-private in media3)
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The returned list is whatever the library lambda produces from the captured values plus
        // the index, group and int array given here.
        return (List) LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.trackselection.DefaultTrackSelector", "lambda$selectVideoTrack$1", (DefaultTrackSelector.Parameters) this.target, this.key, (int[]) this.trackIndices, (Point) this.viewport, i, trackGroup, iArr);
    }
}
