/*
 * Forwards each ValueAnimator duration-scale change to the wrapped AnimationHandler listener by
 * passing the delegate, the member name and the new scale to LibraryLambdasKt.callLibraryMember.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleForwarder implements ValueAnimator.DurationScaleChangeListener {
   public final AnimationHandler.DurationScaleChangeListener33 delegate;

   public DurationScaleForwarder(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
     this.delegate = durationScaleChangeListener33;
   }

   @Override
   public final void onChanged(float f) {
     LibraryLambdasKt.callLibraryMember(this.delegate, "lambda$register$0", f);
   }
}
