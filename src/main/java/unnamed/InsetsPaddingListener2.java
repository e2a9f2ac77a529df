/*
 * Applies system bar insets to one view by adding the bar sizes to its fixed left, top and right
 * padding. When topOffset is not negative, it also sets the view's height to topOffset plus the
 * top bar. Bottom padding is kept, and the insets are returned as received.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener2 implements OnApplyWindowInsetsListener {
	@Override public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		if (this.topOffset >= 0) {
			View view = this.view;
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// With topOffset 56 and a 24-pixel top bar, the height becomes 80; because the stored
			// base values are used, repeated calls never accumulate.
			layoutParams.height = this.topOffset + systemBars.top;
			view.setLayoutParams(view.getLayoutParams());
		}
		View view2 = this.view;
		// The current bottom padding is passed back unchanged, so only the left, top and right
		// sides follow the insets.
		view2.setPadding(this.leftPadding + systemBars.left, this.topPadding + systemBars.top, this.rightPadding + systemBars.right, view2.getPaddingBottom());
		return insets;
	}
	public InsetsPaddingListener2(View view, int topOffset, int leftPadding, int topPadding, int rightPadding) {
		this.topOffset = topOffset;
		this.view = view;
		this.leftPadding = leftPadding;
		this.topPadding = topPadding;
		this.rightPadding = rightPadding;
	}
	// A negative value leaves the view's height unchanged.
	public final int topOffset;
	public final View view;
	public final int leftPadding;
	public final int topPadding;
	public final int rightPadding;
}
