/*
 * Single-argument callback for text inputs whose caseId picks one of several handlers, each
 * working on a shared MutableState and usually forwarding a value to callback. The cases cover
 * storing a text layout, link and id selection that closes or clears state first, submit-on-enter
 * with trimming, a digits-only number field clamped to 0..600, and edit tracking that reports only
 * real text changes.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFieldCallback implements Function1 {
    public final MutableState state;
    public final Function1 callback;
    public final int caseId;

    /**
     * This constructor always selects case 0, which stores layout results.
     */
    public TextFieldCallback(MutableState mutableState, Function1 function1) {
        caseId = 0;
        state = mutableState;
        callback = function1;
    }

    public TextFieldCallback(Function1 function1, MutableState mutableState, int caseId) {
        this.caseId = caseId;
        callback = function1;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                state.setValue((TextLayoutResult) obj); return kotlin.Unit.INSTANCE;
            case 1:
                String clickedUrl = (String) obj;
                Intrinsics.checkNotNullParameter(clickedUrl, "it");
                ((MutableState) state).setValue(Boolean.FALSE);
                callback.invoke(clickedUrl);
                return KotlinUnit.INSTANCE;
            case 2: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                ((MutableState) state).setValue(null);
                callback.invoke(id);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                State text = state;
                // Blank or whitespace-only text sends nothing; otherwise leading and trailing
                // whitespace is trimmed, so "  hi " sends "hi". Case 5 behaves the same way.
                if (!StringsKt.isBlank((java.lang.String) text.getValue())) {
                    String trimmedText = StringsKt.trim((java.lang.String) text.getValue()).toString();
                    callback.invoke(trimmedText);
                }
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = input.charAt(i2);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                // Keeps only digits, and at most three of them: "7a12b9" gives "7129" and then
                // "712", which is stored and then clamped to 600 before reaching the callback. An
                // empty result parses as null and reports 0.
                String capped = StringsKt.take(sb.toString(), 3);
                ((MutableState) state).setValue(capped);
                Integer clamped = StringsKt.toIntOrNull(capped);
                int clampedValue = MathUtils2.clamp(clamped != null ? clamped.intValue() : 0, 0, 600);
                callback.invoke(clampedValue);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                State text = state;
                if (!StringsKt.isBlank((java.lang.String) text.getValue())) {
                    String trimmedText = StringsKt.trim((java.lang.String) text.getValue()).toString();
                    callback.invoke(trimmedText);
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                TextFieldValue newValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "new");
                String newText = newValue.getText();
                Object currentState = state;
                // Compares against the previous text before overwriting the state, since after
                // setValue the two would match.
                boolean textChanged = (Intrinsics.areEqual(newText, ((TextFieldValue) ((MutableState) currentState).getValue()).getText()) ^ true);
                ((MutableState) currentState).setValue(newValue);
                if (textChanged) {
                    String textChangedValue = newValue.getText();
                    callback.invoke(textChangedValue);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                ((MutableState) state).setValue(null);
                callback.invoke(id);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
