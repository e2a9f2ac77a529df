/*
 * One frame of the spread animation: the alpha and the rectangle that SpreadAnimUpdateListener
 * recomputes on each update.
 */
package com.belrenor.ads2;

import android.graphics.RectF;

public final class SpreadAnimFrame {
    public int alpha;
    public RectF bounds;
}
