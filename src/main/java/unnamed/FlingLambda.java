/*
 * Serves three one-argument callbacks picked by variant. Variants 0 and 1 are the per-frame steps
 * of a snap fling's decay and target animations, run by the library's own lambdas. Variant 2 is a
 * DisposableEffect body that creates a WindowStateRestorer. The fling variants keep the lambda's
 * running previous value in a FloatHolder that outlives each frame.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FlingLambda implements Function1 {
    public final int variant;
    /**
     * Fling threshold for variants 0 and 1; for variant 2, the translation handed to
     * WindowStateRestorer.
     */
    public final float threshold;
    public final Object flingState;
    public final Object scrollScope;
    public final Object onFling;

    /**
     * Fling constructor; variant must be 0 or 1, since 2 would send the FloatHolder into the
     * Activity cast.
     */
    public FlingLambda(float threshold, FloatHolder flingState, ScrollScope scrollScope,
                       Function1 onFling, int variant) {
        this.variant = variant;
        this.threshold = threshold;
        this.flingState = flingState;
        this.scrollScope = scrollScope;
        this.onFling = onFling;
    }

    /**
     * DisposableEffect constructor; it always sets variant 2 and stores the activity,
     * configuration and context in the fling fields.
     */
    public FlingLambda(Activity activity, Configuration configuration, Context context, float translation) {
        this.variant = 2;
        this.flingState = activity;
        this.scrollScope = configuration;
        this.onFling = context;
        this.threshold = translation;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                FloatHolder flingState = (FloatHolder) this.flingState;
                ScrollScope scrollScope = (ScrollScope) this.scrollScope;
                Function1 onFling = (Function1) this.onFling;
                AnimationScope scope = (AnimationScope) value;
                // animateDecay's step, the library's own lambda (SnapFlingBehaviorKt declares animateDecay's before
                // animateWithTarget's, and the cases keep that order); its Ref.FloatRef is the project's FloatHolder.
                Ref.FloatRef previous = new Ref.FloatRef();
                // Copies the shared value into a fresh FloatRef because the library lambda reads
                // and updates a FloatRef.
                previous.element = flingState.value;
                Object result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", "animateDecay$lambda$0", this.threshold, previous, scrollScope, onFling, scope);
                // Writing the value back keeps the lambda's update for the next frame. Without it,
                // every frame would restart from the value the fling began with.
                flingState.value = previous.element;
                return result;
            }
            case 1: {
                FloatHolder flingState = (FloatHolder) this.flingState;
                ScrollScope scrollScope = (ScrollScope) this.scrollScope;
                Function1 onFling = (Function1) this.onFling;
                AnimationScope scope = (AnimationScope) value;
                // animateWithTarget's step, the library's own lambda.
                Ref.FloatRef previous = new Ref.FloatRef();
                previous.element = flingState.value;
                Object result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", "animateWithTarget$lambda$0", this.threshold, previous, scrollScope, onFling, scope);
                // Same write-back as the decay step, for the same reason.
                flingState.value = previous.element;
                return result;
            }
            default: {
                Activity activity = (Activity) this.flingState;
                Configuration configuration = (Configuration) this.scrollScope;
                Context context = (Context) this.onFling;
                DisposableEffectScope scope = (DisposableEffectScope) value;
                // Throws if the effect scope is null, before any restorer is built.
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // The returned object is the effect's result, which DisposableEffect keeps as its
                // disposal handle.
                return new WindowStateRestorer(activity, configuration, scope, context, this.threshold);
            }
        }
    }
}
