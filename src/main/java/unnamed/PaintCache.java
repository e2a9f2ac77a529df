package unnamed;

import android.graphics.Paint;

/**
 * Holds a single Paint shared by all callers, so changes to it affect every user.
 */
public abstract class PaintCache {

	// Shared paint with anti-aliasing and bitmap filtering (flags 1 | 2).
	public static final Paint sharedPaint = new Paint(3);

}
