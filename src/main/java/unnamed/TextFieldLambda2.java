/*
 * Packs the arguments of one of three composable calls into a Function2 that replays the call when
 * given a Composer and a boxed int. Kind 0 forwards to CoreTextFieldKt.d, kind 1 to
 * PlayerVideoLayerKt.errorOverlay and kind 2 to SourceConfigScreenKt.SourceRow. Each constructor
 * puts its parameters into the shared slots that its branch of invoke reads back.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {

    /**
     * The constructors set 0, 1 or 2, and invoke treats any value other than 0 and 1 as kind 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * Typed as kotlin.Function because kinds 0 and 2 store a Function1 here and kind 1 stores a
     * Function0.
     */
    public final kotlin.Function third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Kind 0 passes this mask to d as stored, while kinds 1 and 2 set bit 0 and normalise it with
     * updateChangedFlags first.
     */
    public final int changed;

    public TextFieldLambda2(TextFieldSelectionManager first, LegacyTextFieldState second, boolean flagB, boolean flagC, Function1 third, TextFieldValue fourth, OffsetMapping fifth, Density sixth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flagB = flagB;
        this.flagC = flagC;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Kind 1 stores its arguments so they can be replayed in errorOverlay's order, where flagB and
     * flagC sit between the Function0 arguments; the fourth Function0 goes into sixth.
     */
    public TextFieldLambda2(String first, EngineKind second, Function0 third, Function0 fourth, Function0 fifth, boolean flagB, Function0 sixth, boolean flagC, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flagB = flagB;
        this.sixth = sixth;
        this.flagC = flagC;
        this.changed = changed;
    }

    /**
     * Kind 2 puts the Function1 into third and the SourceResult into fourth, out of parameter
     * order; the default branch of invoke reads them from those same slots.
     */
    public TextFieldLambda2(String first, String second, boolean flagB, boolean flagC, SourceResult fourth, Function0 fifth, Function1 third, Function0 sixth, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flagB = flagB;
        this.flagC = flagC;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.first;
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) this.second;
                Function1 function1 = (Function1) this.third;
                TextFieldValue textFieldValue = (TextFieldValue) this.fourth;
                OffsetMapping offsetMapping = (OffsetMapping) this.fifth;
                Density density = (Density) this.sixth;
                Composer composer = (Composer) object;
                int intValue = ((Integer) object2).intValue();
                // Passes the stored values, then changed unmodified, the composer and the incoming
                // int, and returns whatever d returns instead of Unit.
                return CoreTextFieldKt.d(textFieldSelectionManager, legacyTextFieldState, this.flagB, this.flagC, function1, textFieldValue, offsetMapping, density, changed, composer, intValue);
            case 1:
                String str = (String) this.first;
                EngineKind engineKind = (EngineKind) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Function0 function04 = (Function0) this.sixth;
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                // Example: a changed value of 4 becomes 5 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PlayerVideoLayerKt.errorOverlay(str, engineKind, function0, function02, function03, this.flagB, function04, this.flagC, composer2, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            // Reached for kind 2 and any other value except 0 and 1. SourceRow receives the stored
            // values in its own order, then the composer and the normalised mask.
            default:
                String str2 = (String) this.first;
                String str3 = (String) this.second;
                SourceResult sourceResult = (SourceResult) this.fourth;
                Function0 function05 = (Function0) this.fifth;
                Function1 function12 = (Function1) this.third;
                Function0 function06 = (Function0) this.sixth;
                Composer composer3 = (Composer) object;
                ((Integer) object2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SourceConfigScreenKt.SourceRow(str2, str3, this.flagB, this.flagC, sourceResult, function05, function12, function06, composer3, updateChangedFlags2);
                return KotlinUnit.INSTANCE;
        }
    }
}
