/*
 * Function1 whose behavior is picked by classId over one captured object. classIds 0 and 7 hand
 * block and the argument to callLibraryLambda with a class and method name; 1 through 6 ignore the
 * argument and return block itself; every other value, negative ones included, casts the argument
 * to NavDestination and forwards it with block the same way.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.jvm.functions.Function1;

public final class ForwardingLambda implements Function1 {
    public final int classId;
    public final Object block;

    public ForwardingLambda(Object obj, int i) {
        this.classId = i;
        this.block = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.GapComposer", "stackTraceForValue$lambda$0", this.block, obj);
            case 1:
                return this.block;
            case 2:
                return this.block;
            case 3:
                return this.block;
            case 4:
                return this.block;
            case 5:
                return this.block;
            case 6:
                return this.block;
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.LinkComposer", "stackTraceForValue$lambda$0", this.block, obj);
            default:
                // An argument that is not a NavDestination fails here with ClassCastException
                // before the library call.
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavGraphImpl", "setStartDestination$lambda$1", this.block, (NavDestination) obj);
        }
    }
}
