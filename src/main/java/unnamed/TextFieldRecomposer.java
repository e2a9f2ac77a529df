/*
 * Re-runs RoomComponents.roomFilledField with the text value, change callback, label, text colour,
 * modifier and keyboard options captured from the original call. Compose calls it with a composer
 * and a change flag.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    /**
     * The colour is kept as a long and passed to the field unchanged.
     */
    public final long textStyleColor;
    public final Modifier modifier;
    public final KeyboardOptions keyboardOptions;
    public final int changedFlags;

    public TextFieldRecomposer(String value, Function1 onValueChange, String label, long textStyleColor, Modifier modifier, KeyboardOptions keyboardOptions, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.textStyleColor = textStyleColor;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flag has just been unboxed and discarded; only the captured flags, with the
        // lowest bit set to force the re-run, reach the field after updateChangedFlags adjusts
        // them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RoomComponents.roomFilledField(this.value, this.onValueChange, this.label, this.textStyleColor, this.modifier, this.keyboardOptions, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}
