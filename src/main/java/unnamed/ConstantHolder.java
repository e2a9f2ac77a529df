/*
 * Holds one shared MutableStateFlow starting at 0L, exposed under two names that refer to the same
 * flow object.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
public abstract class ConstantHolder {
    public static final MutableStateFlow zeroLong = StateFlowKt.MutableStateFlow(0L);
    public static final MutableStateFlow zeroFlow = zeroLong;
}
