/*
 * Re-invokes CastSeekBar whenever it is called with a Composer. It passes the three colors, the
 * seeking flag and the seek callback captured from the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda2 implements Function2 {
    public final long $primaryColor;
    public final long $secondaryColor;
    public final long $tertiaryColor;
    public final boolean $isSeeking;
    public final Function1 $onSeek;
    public final int $$changed;

    public RecomposeLambda2(long j, long j2, long j3, boolean z, Function1 function1, int i) {
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$tertiaryColor = j3;
        this.$isSeeking = z;
        this.$onSeek = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored. The saved flags get the value 1 ORed in before
        // updateChangedFlags converts them for this call.
        CastControls.CastSeekBar(this.$primaryColor, this.$secondaryColor, this.$tertiaryColor, this.$isSeeking, this.$onSeek, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
