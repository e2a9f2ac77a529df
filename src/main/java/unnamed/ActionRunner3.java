/*
 * Wraps a no-argument action as a Function0 and uses an integer variant, fixed at construction, to
 * choose how the action runs. Most variants run the action and return the Kotlin Unit singleton.
 * Variants 9–11, 18, 20, 21, 27 and 28 instead pass the action to
 * LibraryLambdasKt.callLibraryLambda along with a class name and a lambda name, and return that
 * call's result. Variant 7 first replaces any pending CastManager start job with a new launch for
 * the current device, then runs the action.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

/**
 * invoke gives no return value to callers of the plain-action variants beyond Unit, so callers
 * should rely only on the side effect of the action.
 */
public final class ActionRunner3 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0–28 have their own cases; any other value, including a
     * negative one, takes the default branch.
     */
    public final int variant;
    /**
     * Callback that every branch uses. It is either invoked directly or handed to
     * callLibraryLambda.
     */
    public final Function0 action;

    public ActionRunner3(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // Variants 0–6, 8, 12–17, 19 and 22–26 behave exactly like the default branch: they run
        // the action once and return Unit.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return kotlinUnit;
            case 1:
                this.action.invoke();
                return kotlinUnit;
            case 2:
                this.action.invoke();
                return kotlinUnit;
            case 3:
                this.action.invoke();
                return kotlinUnit;
            case 4:
                this.action.invoke();
                return kotlinUnit;
            case 5:
                this.action.invoke();
                return kotlinUnit;
            case 6:
                this.action.invoke();
                return kotlinUnit;
            case 7:
                CastManager castManager = CastManager.INSTANCE;
                // Reads the device that CastManager currently publishes. When it is null, nothing
                // is launched below, but the action still runs afterwards.
                ApiConfig device = (ApiConfig) CastManager.deviceFlow.getValue();
                Job job = CastManager.startJob;
                // Any earlier start job is cancelled and the shared reference is cleared before
                // the new work is launched, so two start jobs are not both left running from this
                // path. The job launched below is not stored back into startJob here.
                if (job != null) {
                    job.cancel(null);
                }
                CastManager.startJob = null;
                if (device != null) {
                    // The launch uses the empty context and default start, so this call returns at
                    // once. The action below runs without waiting for the launched work to finish.
                    BuildersKt.launch(CastManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeRunCatchingJob(device, null));
                }
                this.action.invoke();
                return kotlinUnit;
            case 8:
                this.action.invoke();
                return kotlinUnit;
            case 9:
                // In variants 9–11 the action goes to callLibraryLambda with a class and lambda
                // name. The return value is whatever that call yields, not Unit.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar$lambda$8$lambda$7", this.action);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar$lambda$10$lambda$9", this.action);
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar$lambda$12$lambda$11", this.action);
            case 12:
                this.action.invoke();
                return kotlinUnit;
            case 13:
                this.action.invoke();
                return kotlinUnit;
            case 14:
                this.action.invoke();
                return kotlinUnit;
            case 15:
                this.action.invoke();
                return kotlinUnit;
            case 16:
                this.action.invoke();
                return kotlinUnit;
            case 17:
                this.action.invoke();
                return kotlinUnit;
            case 18:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "Scrim_KTwxG1Y$lambda$31$lambda$30$lambda$29", this.action);
            case 19:
                this.action.invoke();
                return kotlinUnit;
            case 20:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "pop$lambda$0", this.action);
            case 21:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "Scrim_Bx497Mc$lambda$69$lambda$68$lambda$67", this.action);
            case 22:
                this.action.invoke();
                return kotlinUnit;
            case 23:
                this.action.invoke();
                return kotlinUnit;
            case 24:
                this.action.invoke();
                return kotlinUnit;
            case 25:
                this.action.invoke();
                return kotlinUnit;
            case 26:
                this.action.invoke();
                return kotlinUnit;
            case 27:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ProgressIndicatorKt", "LinearProgressIndicator_GJbTh5U$lambda$4$lambda$3", this.action);
            case 28:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator_IyT6zlY$lambda$22$lambda$21", this.action);
            // Covers every variant without its own case, including negative or out-of-range
            // values.
            default:
                this.action.invoke();
                return kotlinUnit;
        }
    }
}
