/*
 * Step callback that scrolls a lazy layout toward a target offset. It scrolls by the gap between
 * the first argument and the offset stored in state, then adds what scrollBy consumed, so
 * state.value follows the distance actually scrolled. For example, with state 10 and target 25 it
 * asks for 15; if 12 is consumed, state becomes 22. Both variants do the same.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.carousel.CarouselStateKt;

import kotlin.jvm.functions.Function2;

public final class ScrollSettleFunction implements Function2 {
    public final int variant;
    public final FloatHolder state;
    public final LazyLayoutScrollScope scrollScope;

    public ScrollSettleFunction(FloatHolder state, LazyLayoutScrollScope flingBehavior, final int variant) {
        this.variant = variant;
        this.state = state;
        this.scrollScope = flingBehavior;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        float floatValue = (Float) obj;
        float floatValue1 = (Float) obj2;
        switch (variant) {
            case 0:
                this.state.value += this.scrollScope.scrollBy(floatValue - this.state.value); return kotlin.Unit.INSTANCE;
            default:
                this.state.value += this.scrollScope.scrollBy(floatValue - this.state.value); return kotlin.Unit.INSTANCE;
        }
    }
}
