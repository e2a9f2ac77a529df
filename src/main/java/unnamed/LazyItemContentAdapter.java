package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Routes one four-argument call to one of six static helpers, chosen by $tag. Tags 0 to 3 adapt
 * lazy item content (scope, index, composer, changed flags); 4 and any other value adapt a
 * transform callback taking Offset, Float, Offset, Float.
 */
public final class LazyItemContentAdapter implements Function4 {
    public final int $tag;
    public final Function3 content;

    public LazyItemContentAdapter(Function3 content, int t) {
        this.$tag = t;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Casts follow the tag, so passing arguments of the wrong shape for this tag throws
        // ClassCastException.
        switch ($tag) {
            case 0:
                return LazyGridIntervalContent.d(content, (LazyGridItemScope) arg0, ((Integer) arg1).intValue(), (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                return LazyListIntervalContent.f(content, (LazyItemScope) arg0, ((Integer) arg1).intValue(), (Composer) arg2, ((Integer) arg3).intValue());
            case 2:
                return LazyListScope.c(content, (LazyItemScope) arg0, ((Integer) arg1).intValue(), (Composer) arg2, ((Integer) arg3).intValue());
            case 3:
                return LazyStaggeredGridIntervalContent.d(content, (LazyStaggeredGridItemScope) arg0, ((Integer) arg1).intValue(), (Composer) arg2, ((Integer) arg3).intValue());
            case 4:
                return TransformableStateKt.b(content, (Offset) arg0, ((Float) arg1).floatValue(), (Offset) arg2, ((Float) arg3).floatValue());
            default:
                return TransformableStateKt.a(content, (Offset) arg0, ((Float) arg1).floatValue(), (Offset) arg2, ((Float) arg3).floatValue());
        }
    }
}
