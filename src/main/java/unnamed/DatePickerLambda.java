/*
 * Lambda that calls FollowPill again with the captured flags and arguments each time Compose
 * invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda implements Function2 {
    public final boolean d;
    public final boolean dp;
    public final Function0 onClick;
    public final boolean p;
    public final boolean pro;
    public final boolean sp;
    public final int changed;
    public final int defaults;

    /**
     * Only d, sp, onClick, pro and p come from the caller. dp has no parameter and is always set
     * to false.
     */
    public DatePickerLambda(boolean d, boolean sp, Function0 onClick, boolean pro, boolean p, int changed, int defaults) {
        this.d = d;
        this.dp = false;
        this.sp = sp;
        this.onClick = onClick;
        this.pro = pro;
        this.p = p;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before updateChangedFlags. The stored defaults are passed through
        // untouched so FollowPill gets the same default mask as the original call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UserProfileComposables.FollowPill(this.d, this.sp, this.onClick, this.pro, this.p, composer, updateChangedFlags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}
