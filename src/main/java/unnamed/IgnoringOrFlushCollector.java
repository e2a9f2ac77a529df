/*
 * Flow collector with two shared modes that both ignore the emitted value and finish at once with
 * Unit. IGNORE does nothing more, while ENSURE_INIT, or any mode other than 0, calls
 * AdController.ensureSdkInitialized on every emission.
 */
package unnamed;

import android.os.Handler;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class IgnoringOrFlushCollector implements FlowCollector {
    public static final IgnoringOrFlushCollector IGNORE = new IgnoringOrFlushCollector(0);
    public static final IgnoringOrFlushCollector ENSURE_INIT = new IgnoringOrFlushCollector(1);
    public final int mode;

    public IgnoringOrFlushCollector(int i) {
        this.mode = i;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                return kotlinUnit;
            default:
                Handler handler = AdController.mainHandler;
                AdController.ensureSdkInitialized();
                return kotlinUnit;
        }
    }
}
