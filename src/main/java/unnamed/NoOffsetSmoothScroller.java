/*
 * Smooth scroller that supplies no scroll direction vector and asks for zero horizontal and
 * vertical correction, so a target view it finds is not shifted to line up with any edge.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoOffsetSmoothScroller extends LinearSmoothScroller {
    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        return 0;
    }

    public NoOffsetSmoothScroller(Context context) {
        super(context);
    }
}
