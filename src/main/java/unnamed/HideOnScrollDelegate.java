package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/**
 * One edge a hide-on-scroll view slides out through (the project's copy of Material's
 * package-private HideViewOnScrollDelegate): the view's size with its margin on that edge, the
 * edge's id, and the animator that moves the view by a distance along it.
 */
public abstract class HideOnScrollDelegate {
    public abstract int getSizeWithMargin(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getEdge();

    public abstract ViewPropertyAnimator animateTranslation(View view, int distance);
}
