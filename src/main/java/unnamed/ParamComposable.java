/*
 * Restart lambda that redraws the community header with the captured flag, text, change and click
 * callbacks and size, supplying the Composer from each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamComposable implements Function2 {

    public final boolean flag;
    public final String text;
    public final Function1 onChange;
    public final Function0 onClick;
    public final float size;
    /**
     * Change flags from the original header call, reused on every restart.
     */
    public final int changedFlags;

    public ParamComposable(boolean flag, String text, Function1 onChange, Function0 onClick, float size, int changedFlags) {
        this.flag = flag;
        this.text = text;
        this.onChange = onChange;
        this.onClick = onClick;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer content = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit forces the header to recompose on restart; updateChangedFlags normalises the
        // remaining bits first.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CommunityComposables.CommunityHeader(this.flag, this.text, this.onChange, this.onClick, this.size, content, changedFlags);

        return KotlinUnit.INSTANCE;
    }

}
