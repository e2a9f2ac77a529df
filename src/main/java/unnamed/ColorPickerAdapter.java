/*
 * Compose restart lambda whose kind picks one of two composable calls, replayed with the captured
 * modifier, size, content and flag values. The caller supplies the Composer and an Integer as the
 * two arguments.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

public final class ColorPickerAdapter implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final int this_RankingList$inlined;
    public final int this_Row$inlined;
    public final float this_Row$inlined$1;
    public final int kind;

    /**
     * The size float, the changed int and the defaults int are stored in this_Row$inlined$1,
     * this_Row$inlined and this_RankingList$inlined respectively.
     */
    public ColorPickerAdapter(Modifier modifier, float size, Object content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.this_Row$inlined$1 = size;
        this.content = content;
        this.this_Row$inlined = changed;
        this.this_RankingList$inlined = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Color color = (Color) this.content;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 0 treats content as a Color and restarts brandedSpinner-9IZ8Weo with its
                // colorBits; the changed mask gets its low bit set before updateChangedFlags.
                ComposeRestarts.restart(BrandedLoadingKt.class, "brandedSpinner-9IZ8Weo", this.modifier, this.this_Row$inlined$1, ComposeJavaBridge.colorBits(color), composer, RecomposeScopeImplKt.updateChangedFlags(this.this_Row$inlined | 1), this.this_RankingList$inlined);
                return KotlinUnit.INSTANCE;
            default:
                // Any other kind forwards to the TimePickerKt CircularLayout lambda, casting
                // content to Function2 and passing the Integer argument on as an int.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "CircularLayout$lambda$96", this.modifier, this.this_Row$inlined$1, (Function2) this.content, this.this_Row$inlined, this.this_RankingList$inlined, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
