/*
 * Restarts one of three composables with values captured at construction. The stored kind picks
 * DialogButton, ConfirmDialogButton or settingsChip. invoke passes each target the stored string,
 * two booleans, modifier and callback in the order that target expects, plus a changed mask
 * derived from the stored int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction2 implements Function2 {

    /**
     * Selects the branch in invoke. 0 and 1 pick the first two targets, and any other value falls
     * to settingsChip, including the 2 set by the second constructor.
     */
    public final int kind;

    public final String adaptedModifier;
    public final boolean adaptedOnHold;
    public final boolean adaptedOnRelease;
    public final Modifier adaptedOnSetMul;
    public final Function0 adaptedOnSetValue;
    /**
     * Source of the changed mask forwarded to every target; the incoming changed argument is not
     * used for that.
     */
    public final int firstParam;

    /**
     * The parameter names do not follow the fields: value fills adaptedOnSetValue, clickable fills
     * adaptedOnHold, showMessage fills adaptedOnRelease and imageMod fills adaptedOnSetMul.
     */
    public ComposableFunction2(String message, Function0 value, boolean clickable, Modifier imageMod, boolean showMessage, int value2, int kind) {
        this.kind = kind;
        this.adaptedModifier = message;
        this.adaptedOnHold = clickable;
        this.adaptedOnRelease = showMessage;
        this.adaptedOnSetMul = imageMod;
        this.adaptedOnSetValue = value;
        this.firstParam = value2;
    }

    /**
     * Stores the same five values from a different argument order and fixes kind at 2, so invoke
     * always takes the settingsChip branch.
     */
    public ComposableFunction2(String message, boolean clickable, Modifier imageMod, boolean showMessage, Function0 value, int value2) {
        this.kind = 2;
        this.adaptedModifier = message;
        this.adaptedOnHold = clickable;
        this.adaptedOnSetMul = imageMod;
        this.adaptedOnRelease = showMessage;
        this.adaptedOnSetValue = value;
        this.firstParam = value2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                // The incoming changed value is only checked by getClass below, which throws on
                // null or a non-Integer; its number is never read.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // OR-ing 1 into the stored flags forces the restarted call to recompose instead of
                // skipping. CommunitySheets' button is DialogButton (its ConfirmSheet's buttons).
                FavFolderPickerSheetKt.DialogButton(this.adaptedModifier, this.adaptedOnHold, this.adaptedOnSetMul, this.adaptedOnRelease, this.adaptedOnSetValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1), 0);
                break;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // ConfirmDialogButton takes both booleans before the modifier and gets no trailing
                // int, unlike the other two branches.
                ConfirmDialogKt.ConfirmDialogButton(this.adaptedModifier, this.adaptedOnHold, this.adaptedOnRelease, this.adaptedOnSetMul, this.adaptedOnSetValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                break;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // settingsChip takes the callback third and the modifier last, with 0 as its final
                // int argument.
                PlayerSheetsKt.settingsChip(this.adaptedModifier, this.adaptedOnHold, this.adaptedOnSetValue, this.adaptedOnRelease, this.adaptedOnSetMul, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1), 0);
            }
        }

        // Each branch ends here, so the Function2 result is always KotlinUnit.INSTANCE.
        return KotlinUnit.INSTANCE;
    }
}
