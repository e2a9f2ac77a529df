/*
 * Drives an end-icon view from a running float animator. Each update reads the animated value, and
 * the tag chosen at construction decides whether it becomes the view's alpha or both its X and Y
 * scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $tag;
    public final Object owner;

    public AlphaScaleListener(Object owner, int t) {
        this.$tag = t;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        switch ($tag) {
            case 0:
                ((View) LibraryFieldsKt.libraryField(owner, "endIconView")).setAlpha(value);
                break;
            default:
                ((View) LibraryFieldsKt.libraryField(owner, "endIconView")).setScaleX(value);
                ((View) LibraryFieldsKt.libraryField(this.owner, "endIconView")).setScaleY(value);
                break;
        }
    }
}
