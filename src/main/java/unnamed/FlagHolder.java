/*
 * Holds one process-wide boolean flow, false at start, plus a volatile function slot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FlagHolder {
    public static final MutableStateFlow<Boolean> flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Refers to the same flow object as flagState, so writes through either are seen by both.
     */
    public static final MutableStateFlow<Boolean> flagRef = flagState;
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads.
     */
    public static volatile Function0 instance;

    public static MutableStateFlow<Boolean> getFlag() {
        return flagRef;
    }
}
