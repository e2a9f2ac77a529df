/*
 * Shared constant state for FocusRingDrawable. It holds override settings, bounds, a state set and
 * an optional wrapped ConstantState. Integer fields start at Integer.MIN_VALUE and float fields at
 * NaN. The copy constructor duplicates another state so that the new drawable can change its own
 * copy. newDrawable builds a FocusRingDrawable on top of this state object, and
 * getChangingConfigurations merges the wrapped state's flags with this state's own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * ORed with the wrapped state's changing configurations in getChangingConfigurations.
     */
    public int changingFlags = 0;
    public boolean strokeOverride = false;
    public int strokeWidthOverride = Integer.MIN_VALUE;
    public boolean hasFocusOverride = false;
    public int insetOverride = Integer.MIN_VALUE;
    public int leftInset = Integer.MIN_VALUE;
    public int topInset = Integer.MIN_VALUE;
    public int rightInset = Integer.MIN_VALUE;
    /**
     * The float fields default to NaN. NaN never equals itself under ==, so any test against this
     * default needs Float.isNaN.
     */
    public float alphaOverride = Float.NaN;
    public int colorOverride = Integer.MIN_VALUE;
    public float radiusOverride = Float.NaN;
    public int sizeOverride = Integer.MIN_VALUE;
    public float scaleOverride = Float.NaN;
    public int offsetOverride = Integer.MIN_VALUE;
    public float rotationOverride = Float.NaN;
    public int elevationOverride = Integer.MIN_VALUE;
    public float strokeAlphaOverride = Float.NaN;
    public int shapeOverride = Integer.MIN_VALUE;
    /**
     * When copied, this gets a fresh object for the two rebuildable types and is shared by
     * reference for any other type.
     */
    public ShapeAppearance tintState = null;
    public int widthOverride = Integer.MIN_VALUE;
    public int heightOverride = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Starts as the array referenced by FocusRingDrawable.q. A state built from null keeps
     * pointing to that same array.
     */
    public int[] stateSet = FocusRingDrawable.q;
    /**
     * Copied by reference in the copy constructor, so copies share one wrapped state.
     */
    public Drawable.ConstantState wrappedState;

    /**
     * A null source leaves every field at its declared default.
     */
    public FocusRingState(FocusRingState focusRingState) {
        if (focusRingState != null) {
            this.wrappedState = focusRingState.wrappedState;
            this.changingFlags = focusRingState.changingFlags;
            this.strokeOverride = focusRingState.strokeOverride;
            this.strokeWidthOverride = focusRingState.strokeWidthOverride;
            this.hasFocusOverride = focusRingState.hasFocusOverride;
            this.insetOverride = focusRingState.insetOverride;
            this.leftInset = focusRingState.leftInset;
            this.topInset = focusRingState.topInset;
            this.rightInset = focusRingState.rightInset;
            this.alphaOverride = focusRingState.alphaOverride;
            this.colorOverride = focusRingState.colorOverride;
            this.radiusOverride = focusRingState.radiusOverride;
            this.sizeOverride = focusRingState.sizeOverride;
            this.scaleOverride = focusRingState.scaleOverride;
            this.offsetOverride = focusRingState.offsetOverride;
            this.rotationOverride = focusRingState.rotationOverride;
            this.elevationOverride = focusRingState.elevationOverride;
            this.strokeAlphaOverride = focusRingState.strokeAlphaOverride;
            this.shapeOverride = focusRingState.shapeOverride;
            this.widthOverride = focusRingState.widthOverride;
            this.heightOverride = focusRingState.heightOverride;
            ShapeAppearance shapeAppearance = focusRingState.tintState;
            // TypedArrayReader and StateListState are rebuilt through toBuilder().build(), so the
            // copy gets its own object. Any other value, including null, is shared.
            if (shapeAppearance instanceof TypedArrayReader) {
                this.tintState = ((TypedArrayReader) shapeAppearance).toBuilder().build();
            } else if (shapeAppearance instanceof StateListState) {
                this.tintState = ((StateListState) shapeAppearance).toBuilder().build();
            } else {
                this.tintState = shapeAppearance;
            }
            // The bounds get a new Rect, so resizing one drawable does not move the other. A null
            // source Rect stays null.
            if (focusRingState.bounds != null) {
                this.bounds = new Rect(focusRingState.bounds);
            }
            // The state set is copied into a new array of the same length, so later state changes
            // on one drawable do not affect the source.
            int[] states = focusRingState.stateSet;
            this.stateSet = Arrays.copyOf(states, states.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.wrappedState;
        // Example: with wrapped configurations of 0x10 and changingFlags of 0x4, the result is
        // 0x14. Without a wrapped state, only changingFlags is returned.
        return (constantState != null ? constantState.getChangingConfigurations() : 0) | this.changingFlags;
    }

    @Override
    public final Drawable newDrawable() {
        // The new drawable receives this object itself, not a copy. Both overloads pass null as
        // the third argument, and this one also passes null resources.
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }
}
