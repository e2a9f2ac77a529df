/*
 * Setter callback that keeps a time value and a Boolean flag in step; the constructor used picks
 * the mode.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ResetStateSetter implements Function1 {
    public final int kind;
    public final MutableLongState time;
    public final MutableState flag;

    /**
     * Time-first constructor, kind 0: a new Long time also sets the flag to false.
     */
    public ResetStateSetter(MutableLongState mutableLongState, MutableState mutableState) {
        this.kind = 0;
        this.time = mutableLongState;
        this.flag = mutableState;
    }

    /**
     * Flag-first constructor, kind 1: the Boolean is stored, and true also resets the time.
     */
    public ResetStateSetter(MutableState mutableState, MutableLongState mutableLongState) {
        this.kind = 1;
        this.flag = mutableState;
        this.time = mutableLongState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long longValue = ((Long) obj).longValue();
                this.time.setLongValue(longValue);
                this.flag.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                this.flag.setValue(bool);
                // Example: invoke(true) sets the flag to true and the time to 0; invoke(false)
                // sets the flag to false and leaves the time as it was.
                if (booleanValue) {
                    this.time.setLongValue(0);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
