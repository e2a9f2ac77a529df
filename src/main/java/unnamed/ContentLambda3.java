/*
 * Deferred call to one of three composables that each take a single float, chosen by variant: 0
 * calls ScaledContent, 1 calls QuizBadge and any other value calls PaddedContent. invoke receives
 * a Composer and an Integer and repeats the call with the stored value and change flags. Bit 0 of
 * the flags is set before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda3 implements Function2 {
    public final int variant;
    public final float value;
    public final int changed;

    public ContentLambda3(float f, int i, int i2) {
        this.variant = i2;
        this.value = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer valueOf = (Integer) obj2;
        float f = this.value;
        int i2 = this.changed;
        switch (i) {
            case 0:
                // The Integer is touched only here, so a null second argument throws; its value is
                // discarded in every branch.
                valueOf.intValue();
                ScaledContentKt.ScaledContent(f, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                valueOf.getClass();
                QuizBadgeKt.QuizBadge(f, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                valueOf.intValue();
                PaddedContentKt.PaddedContent(f, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }
}
