/*
 * A restartable Compose callback that redraws one of three notice composables with the same three
 * strings and action. kind 0 draws the community guide state, 1 draws the room strip notice, and
 * any other value draws the centred notice. Compose calls invoke with a composer and an int. The
 * int is read and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper2 implements Function2 {
    public final int kind;
    public final Function0 action;
    /**
     * Holds the changed flags of the original call. Each branch sends them on after OR-ing in bit
     * 0 and passing the result through updateChangedFlags, instead of using the int that Compose
     * supplies.
     */
    public final int changed;
    public final String first;
    public final String second;
    public final String third;

    public ComposableCallWrapper2(String str, String str2, String str3, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Every branch passes the same four stored values in the same order; only the
                // target composable differs.
                CommunityComposablesKt.CommunityGuideState(this.first, this.second, this.third, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityComposables.RoomStripNotice(this.first, this.second, this.third, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                GuessScreenKt.CenterNotice(this.first, this.second, this.third, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
