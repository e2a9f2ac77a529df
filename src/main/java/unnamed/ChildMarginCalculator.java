/*
 * Measures a child view together with one of its margins and slides it with a translation
 * animation, along an axis and side chosen by kind. Kind 0 works vertically with the bottom
 * margin, kind 1 horizontally with the left margin and a negated offset, and any other kind
 * horizontally with the right margin; getEdge reports a matching constant for each.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class ChildMarginCalculator extends HideOnScrollDelegate {
    public final int kind;

    public ChildMarginCalculator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int getSizeWithMargin( View view,  final ViewGroup.MarginLayoutParams params) {
        switch (this.kind) {
            default: {
                return view.getMeasuredWidth() + params.rightMargin;
            }
            case 1: {
                return view.getMeasuredWidth() + params.leftMargin;
            }
            case 0: {
                return view.getMeasuredHeight() + params.bottomMargin;
            }
        }
    }

    @Override
    public final int getEdge() {
        switch (this.kind) {
            default: {
                return 0;
            }
            case 1: {
                return 2;
            }
            case 0: {
                return 1;
            }
        }
    }

    @Override
    public final ViewPropertyAnimator animateTranslation( View view,  int n) {
        switch (this.kind) {
            default: {
                return view.animate().translationX((float)n);
            }
            case 1: {
                // Negated so that, for kind 1, a positive offset moves the view toward negative x.
                return view.animate().translationX((float)(-n));
            }
            case 0: {
                return view.animate().translationY((float)n);
            }
        }
    }
}
