/*
 * A Compose restart callback that redraws BadgeUi.TitleChip with the saved label, hint, modifier,
 * badge style and default flags. For every kind value, invoke makes that same call and ignores the
 * int argument from Compose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final BadgeStyle options;
    public final int changed;
    /**
     * Forwarded as is; only changed gets bit 0 added before updateChangedFlags.
     */
    public final int defaultFlags;
    public final String label;
    public final String hint;

    /**
     * The parameters come in this order: label, hint, modifier, style, changed flags, default
     * flags, and kind last.
     */
    public ContentUpdateLambda(String str, String str2, Modifier modifier, BadgeStyle fontStyleHolder, int i, int i2, int i3) {
        this.kind = i3;
        this.label = str;
        this.hint = str2;
        this.modifier = modifier;
        this.options = fontStyleHolder;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BadgeUi.TitleChip(this.label, this.hint, this.modifier, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BadgeUi.TitleChip(this.label, this.hint, this.modifier, this.options, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}
