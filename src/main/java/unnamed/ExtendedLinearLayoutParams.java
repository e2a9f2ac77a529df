/*
 * Subclasses LinearLayout.LayoutParams without adding state, with one constructor for each
 * superclass form, so it can be built from sizes, XML attributes or another params object.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        // The cast makes the call resolve to the MarginLayoutParams constructor, which also copies
        // the source's margins.
        super((ViewGroup.MarginLayoutParams) source);
    }

    public ExtendedLinearLayoutParams(android.view.ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLinearLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
