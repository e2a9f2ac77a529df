/*
 * Restart block that reruns CalendarScreenKt.WeekdayStrip with the captured index, count and
 * content. It passes the stored flags with the low bit set, and the incoming integer is only
 * unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int index;
    public final int count;
    public final Function1 content;
    public final int flags;

    /**
     * Argument order differs from the call: flags comes before content here.
     */
    public ContentLambda(int index, int count, int flags, Function1 content) {
        this.index = index;
        this.count = count;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CalendarScreenKt.WeekdayStrip(this.index, this.count, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
