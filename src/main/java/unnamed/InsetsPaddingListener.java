/*
 * Applies system bar insets as padding to three views. The top view's top padding takes the top
 * inset. The content view gets a fixed top padding and a bottom padding of its base value plus the
 * bottom inset. The bottom view gets its base bottom padding plus the bottom inset.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View topView;
    public final View contentView;
    /**
     * Base paddings are stored once, so repeated inset dispatches set the same totals instead of
     * adding the inset again each time.
     */
    public final int contentTopPadding;
    public final int contentBottomPadding;
    public final View bottomView;
    public final int bottomPadding;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        View view2 = this.topView;
        view2.setPadding(view2.getPaddingLeft(), insets.top, view2.getPaddingRight(), view2.getPaddingBottom());
        View view3 = this.contentView;
        // Example: a base of 16 and a bottom inset of 48 give a bottom padding of 64.
        view3.setPadding(view3.getPaddingLeft(), this.contentTopPadding, view3.getPaddingRight(), this.contentBottomPadding + insets.bottom);
        View view4 = this.bottomView;
        view4.setPadding(view4.getPaddingLeft(), view4.getPaddingTop(), view4.getPaddingRight(), this.bottomPadding + insets.bottom);
        // Returns the insets unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    public InsetsPaddingListener(View view, View view2, int i, int i2, View view3, int i3) {
        this.topView = view;
        this.contentView = view2;
        this.contentTopPadding = i;
        this.contentBottomPadding = i2;
        this.bottomView = view3;
        this.bottomPadding = i3;
    }
}
