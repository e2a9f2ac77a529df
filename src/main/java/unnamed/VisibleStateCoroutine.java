/*
 * Coroutine body that marks an animated-content scope as shown. It sets $visibleState to true once
 * the scope's transition is both currently and targeting Visible. The body has no suspension
 * points, so invoke runs it straight through on a fresh copy and returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VisibleStateCoroutine extends ArityLambda implements Function2 {
    public final MutableState $visibleState;
    public final AnimatedContentScope $scope;

    public VisibleStateCoroutine(AnimatedContentScope scope, MutableState visibleState, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.$scope = scope;
        this.$visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a new instance that shares the same scope and state but has the new
        // continuation.
        return new VisibleStateCoroutine(this.$scope, this.$visibleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not stored, because the body needs only the captured
        // fields.
        VisibleStateCoroutine visibleStateCoroutine = (VisibleStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        visibleStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        AnimatedVisibilityScope scope = this.$scope;
        // Both states must be Visible, so nothing is set during an enter animation, where the
        // current state is not yet Visible, or during an exit, where the target is no longer
        // Visible. This code never sets the flag back to false.
        if (scope.getTransition().getCurrentState() == EnterExitState.Visible && scope.getTransition().getTargetState() == EnterExitState.Visible) {
            this.$visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
