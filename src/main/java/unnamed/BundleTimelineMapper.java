/*
 * Rebuilds a media3 Timeline.Window or Timeline.Period from a Bundle through fromBundle, passing
 * the stored int value as the second argument; a non-Bundle input throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Timeline;

public final class BundleTimelineMapper implements ListOwner {
    public final int caseIndex;
    public final int value;

    /**
     * Note the order: the first argument becomes value and the second becomes caseIndex.
     */
    public BundleTimelineMapper(int n, int n2) {
        this.caseIndex = n2;
        this.value = n;
    }

    @Override
    public final Object apply(Object object) {
        // caseIndex 0 reads a Timeline.Window; every other value reads a Timeline.Period.
        return switch (this.caseIndex) {
            case 0 -> Timeline.Window.fromBundle((Bundle) object, this.value);
            default -> Timeline.Period.fromBundle((Bundle) object, this.value);
        };
    }
}
