/*
 * Function2 of Composer and Integer with two shapes, chosen by constructor. Kind 0 calls
 * favoriteRow again with a favorite item, its text, two flags, two callbacks and a position. Kind
 * 1 passes the captured Switch arguments, the composer and the Integer to
 * LibraryLambdasKt.callLibraryLambda by class and member name. The fields are loosely typed so
 * both shapes can share them, and invoke casts each one back.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableLambda implements Function2 {
    public final int kind;
    /**
     * subject, detail, callback, extra and style change meaning with kind. For kind 0 they hold
     * FavItem, String, Function0, Function0 and ItemPosition; for kind 1 they hold Modifier,
     * SwitchColors, Function2, InteractionSource and Shape.
     */
    public final Object subject;
    public final Object detail;
    public final boolean checked;
    public final boolean enabled;
    public final kotlin.Function callback;
    public final Object extra;
    public final Object style;
    public final int changedFlags;

    public SwitchComposableLambda(FavItem favItem, String str, boolean checked, boolean enabled, Function0 function0, Function0 function02, ItemPosition itemPosition, int changedFlags) {
        this.kind = 0;
        this.subject = favItem;
        this.detail = str;
        this.checked = checked;
        this.enabled = enabled;
        this.callback = function0;
        this.extra = function02;
        this.style = itemPosition;
        this.changedFlags = changedFlags;
    }

    public SwitchComposableLambda(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, Function2 function2, InteractionSource interactionSource, Shape shape, int changedFlags) {
        this.kind = 1;
        this.subject = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.detail = colors;
        this.callback = function2;
        this.extra = interactionSource;
        this.style = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags | 1 sets bit 0 before updateChangedFlags converts the mask.
                FavoritesScreenKt.favoriteRow((FavItem) this.subject, (String) this.detail, this.checked, this.enabled, (Function0) this.callback, (Function0) this.extra, (ItemPosition) this.style, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags));
                return KotlinUnit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike kind 0, this passes the raw changedFlags and the incoming Integer through
                // unchanged, and returns whatever callLibraryLambda returns.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SwitchKt", "SwitchImpl$lambda$4", (Modifier) this.subject, this.checked, this.enabled, (SwitchColors) this.detail, (Function2) this.callback, (InteractionSource) this.extra, (Shape) this.style, this.changedFlags, composer2, intValue);
        }
    }
}
