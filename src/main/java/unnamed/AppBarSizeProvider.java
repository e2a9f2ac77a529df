/*
 * Deferred factory for a Material 3 app bar scroll state: classId 0 builds a TopAppBarState and
 * any other id a BottomAppBarState, each from the same three captured floats.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarSizeProvider implements Function0 {
    public final int $r8$classId;
    /**
     * f$0, f$1 and f$2 are passed unchanged, in this order, as the state's three arguments.
     */
    public final float f$0;
    public final float f$1;
    public final float f$2;

    public AppBarSizeProvider(float f, float f2, float f3, int i) {
        this.$r8$classId = i;
        this.f$0 = f;
        this.f$1 = f2;
        this.f$2 = f3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // rememberTopAppBarState's initial state
                return new androidx.compose.material3.TopAppBarState(this.f$0, this.f$1, this.f$2);
            default:
                // rememberBottomAppBarState's initial state
                return AppBarKt.BottomAppBarState(this.f$0, this.f$1, this.f$2);
        }
    }
}
