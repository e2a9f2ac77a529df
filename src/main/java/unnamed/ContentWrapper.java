/*
 * Re-runs CastControls.CastSpeedDialog with a captured float, change callback, click callback and
 * flag word each time this Function2 is invoked with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for CastControls.CastSpeedDialog with the captured value,
 * change callback and click callback.
 */
public final class ContentWrapper implements Function2 {

    public final float value;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changedFlags;

    public ContentWrapper(float value, Function1 onChange, Function0 onClick, int changedFlags) {
        this.value = value;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit, so captured flags 4 become 5 before updateChangedFlags. The boxed
        // Integer above is only unboxed and then dropped.
        int combined = this.changedFlags | 1;
        int composableId = RecomposeScopeImplKt.updateChangedFlags(combined);

        CastControls.CastSpeedDialog(this.value, this.onChange, this.onClick, composer, composableId);

        return KotlinUnit.INSTANCE;
    }
}
