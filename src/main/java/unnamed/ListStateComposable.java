/*
 * Recomposition callback that calls SkeletonGridRow again with the state, list, int and float
 * captured at construction, then returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListStateComposable implements Function2 {
    public final int $$default;
    public final int $$changed;
    public final State $idle;
    public final int $playOnClick;
    public final List $sourceIconUrl;
    public final float $subscribeVisible;

    /**
     * The fifth constructor argument becomes $$changed, which invoke ORs with 1 and passes through
     * updateChangedFlags. The sixth becomes $$default and is passed unchanged as the last
     * argument.
     */
    public ListStateComposable(State idle, List sourceIconUrl, int playOnClick, float subscribeVisible, int changed, int defaults) {
        this.$idle = idle;
        this.$sourceIconUrl = sourceIconUrl;
        this.$playOnClick = playOnClick;
        this.$subscribeVisible = subscribeVisible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SkeletonKt.SkeletonGridRow(this.$idle, this.$sourceIconUrl, this.$playOnClick, this.$subscribeVisible, composer, updateChangedFlags, this.$$default);
        return KotlinUnit.INSTANCE;
    }
}
