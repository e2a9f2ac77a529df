package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine that sets visibleState to true once the enter transition has settled on Visible.
 */
public final class VisibleStateCoroutine extends ArityLambda implements Function2 {
    public final MutableState $visibleState;
    public final AnimatedContentScope $scope;

    public VisibleStateCoroutine(AnimatedContentScope scope, MutableState visibleState, Ul continuation) {
        super(2, continuation);
        this.$scope = scope;
        this.$visibleState = visibleState;
    }

    @Override
    public final Ul create(Object obj, Ul continuation) {
        return new VisibleStateCoroutine(this.$scope, this.$visibleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance with the given continuation and runs it straight away; the body
        // never suspends, so the unit value is always the result.
        VisibleStateCoroutine visibleStateCoroutine = (VisibleStateCoroutine) create((CoroutineScopeProvider) obj, (Ul) obj2);
        Me0 unit = Me0.a;
        visibleStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons2 suspended = CoroutineSingletons2.COROUTINE_SUSPENDED;
        XC.U(obj);
        AnimatedVisibilityScope scope = this.$scope;
        // Both current and target state must be Visible, so a transition still entering or already
        // exiting leaves the flag alone.
        if (scope.getTransition().getCurrentState() == EnterExitState.Visible && scope.getTransition().getTargetState() == EnterExitState.Visible) {
            this.$visibleState.setValue(Boolean.TRUE);
        }
        return Me0.a;
    }
}
