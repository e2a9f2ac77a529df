/*
 * Builds a crossfade drawable from whatever the target shows now to the loaded result's drawable.
 * It uses the request's scale and the configured duration, then hands the drawable to the target's
 * success or error callback to match the result type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.size.Scale;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/**
 * Replaces the target's drawable with a crossfade from its current drawable to the loaded result's
 * drawable when the action fires (Coil's CrossfadeTransition, on Coil's own Transition, TransitionTarget and results).
 */
public final class CrossfadeTransition implements Transition {

    public final TransitionTarget target;
    public final int durationMillis;
    public final ImageResult result;

    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        // Checked at construction, so transition never runs with a zero or negative duration. For
        // example, 0 throws IllegalArgumentException right away.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void transition() {
        TransitionTarget drawableProvider = this.target;
        Drawable start = drawableProvider.getDrawable();
        ImageResult loadResult = this.result;
        Drawable end = loadResult.getDrawable();
        Scale scale = loadResult.getRequest().getScale();
        // Defaults to true, which is what error results keep. A success whose placeholder was
        // cached passes false, and a success without a cached placeholder passes true.
        boolean inPreview = true;
        if (loadResult instanceof SuccessResult) {
            inPreview = !((SuccessResult) loadResult).isPlaceholderCached();
        }
        CrossfadeDrawable transition = new CrossfadeDrawable(start, end, scale, this.durationMillis, inPreview);
        if (loadResult instanceof SuccessResult) {
            drawableProvider.onSuccess(transition);
        } else {
            // Any result type other than success or error throws AppException. This happens after
            // the crossfade drawable was built, so neither target callback is called.
            if (!(loadResult instanceof ErrorResult)) {
                throw new AppException();
            }
            drawableProvider.onError(transition);
        }
    }
}
