/*
 * Compose restart lambda that replays one of two library composable calls with the arguments
 * captured at construction. classId 0, set by the first constructor, replays Coil's AsyncImage
 * with an AsyncImageState; classId 1 replays the Material 3 time picker text field. The generic
 * fields primary, secondary, tertiary, quaternary and colors change meaning with the id, so a
 * constructor edit must match the casts in invoke. Both calls are handed to
 * LibraryLambdasKt.callLibraryLambda by class and method name.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.input.TextFieldValue;

import coil.compose.AsyncImageState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerComposeInvoker implements Function2 {
    /**
     * 0 for the image call, 1 for the time picker; any id other than 0 takes the time picker
     * branch.
     */
    public final int $r8$classId;
    public final Object colors;
    public final int firstInt;
    public final Modifier modifier;
    public final Function1 onChange;
    public final Object primary;
    public final Object quaternary;
    public final int secondInt;
    public final Object secondary;
    public final int thirdInt;
    public final Object tertiary;

    /**
     * Image mode: primary holds the state, secondary the text, tertiary a second callback,
     * quaternary the alignment and colors the content scale; secondInt and thirdInt are the two
     * changed-flag words.
     */
    public PickerComposeInvoker(AsyncImageState model, String text, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale contentScale, int i, int i2, int i3) {
        this.$r8$classId = 0;
        this.primary = model;
        this.secondary = text;
        this.modifier = modifier;
        this.onChange = function1;
        this.tertiary = function12;
        this.quaternary = alignment;
        this.colors = contentScale;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Time picker mode: primary holds the field value, secondary the picker state, tertiary and
     * quaternary the keyboard options and actions; all three ints pass through unchanged.
     */
    public PickerComposeInvoker(Modifier modifier, TextFieldValue value, Function1 function1, TimePickerState state, int i, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            TimePickerColors timePickerColors, int i2, int i3) {
        this.$r8$classId = 1;
        this.modifier = modifier;
        this.primary = value;
        this.onChange = function1;
        this.secondary = state;
        this.firstInt = i;
        this.tertiary = keyboardOptions;
        this.quaternary = keyboardActions;
        this.colors = timePickerColors;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is cast but not used; the flags come from secondInt with its
                // low bit set and from thirdInt.
                int intValue = this.secondInt;
                Alignment alignment = (Alignment) this.quaternary;
                ContentScale contentScale = (ContentScale) this.colors;
                // Coil's private AsyncImage(state, ...): the shipped build folded its constant alpha,
                // colorFilter and clipToBounds (DefaultAlpha, null, true) out of the captured values.
                LibraryLambdasKt.callLibraryLambda("coil.compose.AsyncImageKt", "AsyncImage-76YX9Dk", (AsyncImageState) this.primary, (String) this.secondary, this.modifier, this.onChange, (Function1) this.tertiary, alignment, contentScale, 1.0f, null, this.firstInt, true, composer, RecomposeScopeImplKt.updateChangedFlags(intValue | 1), RecomposeScopeImplKt.updateChangedFlags(this.thirdInt));
                return kotlinUnit;
            default:
                // Unlike the image branch, this passes the incoming int and the captured ints
                // straight on and returns whatever the library lambda returns.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimePickerTextField_1vLObsk$lambda$94", this.modifier, (TextFieldValue) this.primary, this.onChange, (TimePickerState) this.secondary, this.firstInt, (KeyboardOptions) this.tertiary, (KeyboardActions) this.quaternary, (TimePickerColors) this.colors, this.secondInt, this.thirdInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
