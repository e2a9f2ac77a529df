package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Replaces the target's drawable with a crossfade from its current drawable to the loaded result's
 * drawable when the action fires.
 */
public final class CrossfadeTransition implements OnActionListener {

    public final DrawableProvider target;
    public final int durationMillis;
    public final ImageLoadResult result;

    public CrossfadeTransition(DrawableProvider target, ImageLoadResult result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        // A zero or negative duration is rejected here, so a misconfigured transition fails at
        // construction rather than when the action fires.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void onAction() {
        DrawableProvider drawableProvider = this.target;
        Drawable start = drawableProvider.getDrawable();
        ImageLoadResult loadResult = this.result;
        Drawable end = loadResult.getDrawable();
        OptionsApply scale = loadResult.getOptions().scale;
        // Results other than requests are always treated as preview; a request is treated as
        // preview only when it was not served from cache.
        boolean inPreview = true;
        if (loadResult instanceof ImageRequest) {
            inPreview = !((ImageRequest) loadResult).cached;
        }
        CrossfadeDrawable transition = new CrossfadeDrawable(start, end, scale, this.durationMillis, inPreview);
        if (loadResult instanceof ImageRequest) {
            drawableProvider.setRequestDrawable(transition);
        } else {
            // Only request and result kinds have a setter on the provider; any other load result
            // type is an error.
            if (!(loadResult instanceof ImageResult)) {
                throw new AppException();
            }
            drawableProvider.setResultDrawable(transition);
        }
    }
}
