/*
 * Restart lambda for two button composables: it stores one call's arguments and replays that call
 * when Compose invokes it with a composer. The constructor that ran fixes variant. The overload
 * taking enabled before modifier sets 0 and targets FavFolderPickerSheetKt.DialogButton. The
 * overload taking onClick second sets 1 and targets SourceFormFields.SheetButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker4 implements Function2 {
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;
    /**
     * Only 0 or 1 is ever assigned; 0 selects DialogButton and any other value falls through to
     * SheetButton.
     */
    public final int variant;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $text;
    public final Modifier $modifier;

    public ComposableInvoker4(String text, Function0 onClick, boolean enabled, Modifier modifier, boolean checked, int changed, int defaults) {
        this.variant = 1;
        this.$text = text;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored changed flags are passed with bit 0 forced on and run through
                // updateChangedFlags; the int argument from the composer is only unboxed.
                FavFolderPickerSheetKt.DialogButton(this.$text, this.$checked, this.$modifier, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SourceFormFields.SheetButton(this.$text, this.$modifier, this.$onClick, this.$checked, this.$enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableInvoker4(String text, boolean enabled, Modifier modifier, boolean checked, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.$text = text;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
