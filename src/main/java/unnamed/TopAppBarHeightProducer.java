package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;

/**
 * Supplies a top app bar height, reading the single-row or two-row override scope by mode.
 */
public final class TopAppBarHeightProducer implements FloatProducer {
    public final int mode;
    public final Object $bottomBarBehavior;

    public TopAppBarHeightProducer(Object obj, int i) {
        this.mode = i;
        this.$bottomBarBehavior = obj;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        int i = this.mode;
        Object obj = this.$bottomBarBehavior;
        switch (i) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.f((SingleRowTopAppBarOverrideScope) obj);
            // Any mode other than 0 takes the two-row path, and obj must then be a two-row scope
            // or the cast fails.
            default:
                return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) obj);
        }
    }
}
