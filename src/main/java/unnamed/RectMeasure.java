/*
 * Declares a single-method contract that computes a float from a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasure {

    float measure(RectF rect);
}
