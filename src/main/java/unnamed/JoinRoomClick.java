/*
 * Hands the value held in a Compose MutableState to a callback, with actionId picking the form.
 * Most IDs pass the trimmed string, ID 3 passes the state's Set unchanged, and IDs 5 and 6 skip
 * blank text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class JoinRoomClick implements Function0 {
    public final int actionId;
    public final Function1 onChange;
    public final MutableState valueState;

    public JoinRoomClick(Function1 function1, MutableState mutableState, int i) {
        this.actionId = i;
        this.onChange = function1;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        // String cases need a non-null String in the state: the cast fails on any other type, and
        // trim rejects null.
        switch (this.actionId) {
            case 0:
                // Example: "  room42 " is passed as "room42", and a blank value is passed as the
                // empty string.
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
            case 1:
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
            case 2:
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
            case 3:
                this.onChange.invoke((Set) this.valueState.getValue());
                return KotlinUnit.INSTANCE;
            case 4:
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
            case 5: {
                State value = this.valueState;
                // Blank input such as "   " leaves the callback uncalled, so the caller never
                // receives an empty submission from these two IDs.
                if (!StringsKt.isBlank((String) value.getValue())) {
                    this.onChange.invoke(StringsKt.trim((String) value.getValue()).toString());
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                State value = this.valueState;
                if (!StringsKt.isBlank((String) value.getValue())) {
                    this.onChange.invoke(StringsKt.trim((String) value.getValue()).toString());
                }
                return KotlinUnit.INSTANCE;
            }
            case 7:
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
            // Any ID other than 0 to 7 takes the trimmed-string path.
            default:
                this.onChange.invoke(StringsKt.trim((String) this.valueState.getValue()).toString());
                return KotlinUnit.INSTANCE;
        }
    }
}
