/*
 * Deferred call that passes a stored millisecond value to a callback, boxed as a Long for kind 0
 * and narrowed to an Integer for any other kind.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final long millis;

    public DatePickerAction(int kind, long millis, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.millis = millis;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(Long.valueOf(millis)); return kotlin.Unit.INSTANCE;
            default:
                // The int cast keeps only the low 32 bits, so 4294967297L arrives as 1.
                callback.invoke(Integer.valueOf((int) millis));
                return KotlinUnit.INSTANCE;
        }
    }
}
