/*
 * Callback that starts a swipe-out for a stored card by calling GuessScreenKt.animateSwipeOut with
 * the captured scope, state, animatable, float and two Function1 values. The kind fixed at
 * construction only sets the final boolean: false for 0, true otherwise. When the card is null,
 * nothing runs.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandAction implements Function0 {

    /**
     * 0 passes false as animateSwipeOut's last argument; any other value passes true.
     */
    public final int kind;

    public final MutableState adaptedOnCancel;
    public final Animatable adaptedOnConfirm;
    public final float adaptedOnExpand;
    public final Function1 adaptedOnStartInvisible;
    public final CoroutineScope viewModel;
    public final Function1 onStart;
    public final GuessCard target;

    /**
     * The parameter names do not follow the fields: onStart fills adaptedOnStartInvisible,
     * onCancel fills the field named onStart, and canExpand fills adaptedOnCancel.
     */
    public ExpandAction(GuessCard target, CoroutineScope
            viewModel, MutableState canExpand, Animatable onComplete, float expanded, Function1 onStart, Function1 onCancel, int kind) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
        this.adaptedOnCancel = canExpand;
        this.adaptedOnConfirm = onComplete;
        this.adaptedOnExpand = expanded;
        this.adaptedOnStartInvisible = onStart;
        this.onStart = onCancel;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                GuessCard it = this.target;
                // A null target makes the call a no-op that still returns Unit.
                if (it != null) {
                    GuessScreenKt.animateSwipeOut(this.viewModel, this.adaptedOnCancel, this.adaptedOnConfirm, this.adaptedOnExpand, this.adaptedOnStartInvisible, this.onStart, it, false);
                }

                return KotlinUnit.INSTANCE;
            }
            default: {
                GuessCard it = this.target;
                if (it != null) {
                    GuessScreenKt.animateSwipeOut(this.viewModel, this.adaptedOnCancel, this.adaptedOnConfirm, this.adaptedOnExpand, this.adaptedOnStartInvisible, this.onStart, it, true);
                }

                return KotlinUnit.INSTANCE;
            }
        }
    }
}
