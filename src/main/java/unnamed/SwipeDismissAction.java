/*
 * Decides what happens when a swipe ends, reading the card's current x and y offsets, and does
 * nothing while GuessScreenKt.isBusy reports true for the dismissed state. Otherwise, an upward
 * drag past $dismissThreshold that outweighs the sideways drag resolves the card. A sideways
 * offset past $velocityThreshold swipes the card out to that side, and anything else launches
 * SnapBackLambda to return both offsets.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeDismissAction implements Function0 {
    public final Function3 $content;
    public final int $currentCardIndex;
    public final MutableState $isDismissed;
    public final Function2 $onDismiss;
    public final Function1 $onDrag;
    public final Function1 $onSettle;
    public final MutableState $pendingState;
    public final State $progress;
    public final CoroutineScope $scope;
    public final float $swipeDistance;
    public final Context $context;
    public final Animatable $offsetX;
    public final float $velocityThreshold;
    public final Animatable $offsetY;
    public final float $dismissThreshold;
    public final GuessCard $dragState;

    public SwipeDismissAction(
         Animatable offsetX,
         Animatable offsetY,
         float dismissThreshold,
         GuessCard dragState,
         float velocityThreshold,
         CoroutineScope scope,
         MutableState isDismissed,
         Function3 content, int currentCardIndex,
         MutableState pendingState,
         Function2 onDismiss,
         android.content.Context context,
         State progress,
         float swipeDistance,
         Function1 onDrag,
         Function1 onSettle
    ) {
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$dismissThreshold = dismissThreshold;
        this.$dragState = dragState;
        this.$velocityThreshold = velocityThreshold;
        this.$scope = scope;
        this.$isDismissed = isDismissed;
        this.$content = content;
        this.$currentCardIndex = currentCardIndex;
        this.$pendingState = pendingState;
        this.$onDismiss = onDismiss;
        this.$context = context;
        this.$progress = progress;
        this.$swipeDistance = swipeDistance;
        this.$onDrag = onDrag;
        this.$onSettle = onSettle;
    }

    @Override
    public final Object invoke() {
        float floatValue = ((Number)this.$offsetX.getValue()).floatValue();
        float floatValue2 = ((Number)this.$offsetY.getValue()).floatValue();
        if (!GuessScreenKt.isBusy(this.$isDismissed)) {
            // Negating y makes upward drags positive. For y = -200 and x = 50 with a threshold of
            // 150, 200 > 150 and 200 > 50, so the card is resolved; downward drags never take this
            // branch.
            if (-floatValue2 > this.$dismissThreshold && Math.abs(floatValue2) > Math.abs(floatValue)) {
                GuessScreenKt.resolveCardAction(this.$currentCardIndex, this.$scope, this.$dragState, this.$context, this.$isDismissed, this.$pendingState, this.$progress, this.$onDismiss, this.$content);
            } else if (floatValue > this.$velocityThreshold) {
                GuessScreenKt.animateSwipeOut(this.$scope, this.$isDismissed, this.$offsetX, this.$swipeDistance, this.$onDrag, this.$onSettle, this.$dragState, true);
            } else if (floatValue < -this.$velocityThreshold) {
                // Mirrors the rightward case, passing false.
                GuessScreenKt.animateSwipeOut(this.$scope, this.$isDismissed, this.$offsetX, this.$swipeDistance, this.$onDrag, this.$onSettle, this.$dragState, false);
            } else {
                // Launched on the captured scope with the default context and start, so invoke
                // returns before the snap-back animation runs.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnapBackLambda(this.$offsetX, this.$offsetY, null));
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
