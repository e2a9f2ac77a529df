/*
 * Composable content lambda that re-invokes one of three UI functions with its captured arguments
 * when Compose calls it with a Composer and a changed-flags int. The kind tag picks the target: 0
 * calls LabelChip, 1 calls PickerButton, and any other value calls FooterAction with the icon held
 * in extra. Each branch ORs 1 into the captured changed flags and passes the result through
 * updateChangedFlags before the call, then returns the Kotlin Unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final String label;

    public final boolean enabled;

    public final long colorValue;

    public final Object extra;

    public final Function0 onClick;

    public final int changed;

    public final int kind;

    /* kind 0 + 1 share the field layout: label, enabled, colorValue, extra, onClick, changed. */
    public ContentLambda4(String label, boolean enabled, long colorValue, Modifier modifier, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.colorValue = colorValue;
        // extra holds the Modifier here, and invoke casts it back to Modifier only in branches 0
        // and 1, so this constructor pairs with those kinds.
        extra = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /* kind 2 keeps the icon in extra. */
    public ContentLambda4(ImageVector icon, long colorValue, String label, boolean enabled, Function0 onClick, int changed) {
        // Fixed to 2, so invoke takes the default branch and casts extra back to ImageVector.
        kind = 2;
        extra = icon;
        this.colorValue = colorValue;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Modifier modifier = (Modifier) extra;
                // The stored flags get the value 1 ORed in before updateChangedFlags; for example,
                // changed 6 becomes 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LabelChipKt.LabelChip(label, enabled, colorValue, modifier, onClick, composer, changedFlags);
                return KotlinUnit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                Modifier modifier2 = (Modifier) extra;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ThemeBgPickerKt.PickerButton(label, enabled, colorValue, modifier2, onClick, composer2, changedFlags2);
                return KotlinUnit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                ImageVector icon = (ImageVector) extra;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same argument order as the constructor for kind 2: icon, color, label, enabled,
                // click handler, then composer and flags.
                CommunityPostCardParts.FooterAction(icon, colorValue, label, enabled, onClick, composer3, changedFlags3);
                return KotlinUnit.INSTANCE;
        }
    }
}
