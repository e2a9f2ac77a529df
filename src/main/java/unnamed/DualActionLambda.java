package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Callback that schedules the captured task and then invokes the captured callback.
 *
 * Captured variables:
 *   runner   : task scheduled first
 *   callback : callback invoked afterwards
 *   selector : branch selector
 */
public final class DualActionLambda implements Function0 {

    public final DelayedActivityTask runner;
    public final AdsActionCallback callback;
    public final int selector;

    public DualActionLambda(DelayedActivityTask runner, AdsActionCallback callback, int selector) {
        this.selector = selector;
        this.runner = runner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches are the same: schedule first, then call the callback.
        switch (selector) {
            case 0:
                runner.schedule();
                callback.invoke();
                break;
            default:
                runner.schedule();
                callback.invoke();
                break;
        }

        return KotlinUnit.INSTANCE;
    }
}
