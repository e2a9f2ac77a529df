/*
 * Restartable composable lambda serving two composables: variant 0 redraws
 * PlayerSheetsKt.EpisodeJumpBar and any other variant redraws SkeletonKt.EpisodesSkeleton. Each
 * constructor fixes its own variant and fills the shared fields in its own layout. As a result,
 * argument holds a Function1 for variant 0 and a Modifier otherwise, and the int field that
 * carries the changed mask differs between the two.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EpisodeJumpBarUpdater implements Function2 {
    // 0: episode jump bar, otherwise: episodes skeleton
    public final int variant;
    public final boolean flag;
    public final int number;
    public final Object argument;
    public final int secondNumber;
    public final int thirdNumber;

    /**
     * Skeleton layout: secondNumber is the changed mask, and thirdNumber is passed as
     * EpisodesSkeleton's last argument.
     */
    public EpisodeJumpBarUpdater(int i, int i2, int i3, Modifier modifier, boolean z) {
        this.variant = 1;
        this.flag = z;
        this.number = i;
        this.argument = modifier;
        this.secondNumber = i2;
        this.thirdNumber = i3;
    }

    /**
     * Jump bar layout: number and secondNumber are the bar's two int arguments, and thirdNumber is
     * the changed mask.
     */
    public EpisodeJumpBarUpdater(int i, int i2, Function1 function1, boolean z, int i3) {
        this.variant = 0;
        this.number = i;
        this.secondNumber = i2;
        this.argument = function1;
        this.flag = z;
        this.thirdNumber = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.variant) {
            case 0:
                Function1 onEpClick = (Function1) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 forces the restarted jump bar to recompose rather than skip.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.thirdNumber | 1);
                PlayerSheetsKt.EpisodeJumpBar(this.number, this.secondNumber, onEpClick, this.flag, composer, changed);
                break;
            default:
                Modifier modifier = (Modifier) this.argument;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the mask comes from secondNumber, matching the skeleton constructor's
                // layout.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.secondNumber | 1);
                SkeletonKt.EpisodesSkeleton(this.flag, this.number, modifier, composer2, changed1, this.thirdNumber);
                break;
        }
        return kotlinUnit;
    }
}
