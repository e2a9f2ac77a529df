/*
 * Single-argument callback that updates one shared state and can run onEmpty. With kind 0 it
 * tracks focus and runs onEmpty when a focused field loses focus. With any other kind it stores a
 * non-null uri, or runs onEmpty when the uri is null.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements Function1 {
    public final int kind;
    public final Function0 onEmpty;
    public final MutableState state;

    public FocusChangeHandler(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onEmpty = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "st");
                MutableState mutableState = this.state;
                // The check reads the stored previous focus before it is overwritten, so onEmpty
                // fires only on a focused-to-unfocused change, not on every unfocused event.
                if (((Boolean) mutableState.getValue()).booleanValue() && !focusState.isFocused()) {
                    this.onEmpty.invoke();
                }
                mutableState.setValue(Boolean.valueOf(focusState.isFocused()));
                return KotlinUnit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // A null uri leaves the stored value untouched.
                if (uri == null) {
                    this.onEmpty.invoke();
                } else {
                    this.state.setValue(uri);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
