/*
 * Function that calls one of two navigation controller lambdas, chosen by tag, through a helper
 * given the class and lambda names plus the controller and a destination. Tag 0 selects the lambda
 * whose name ends in 2, and any other tag the one ending in 5. The helper's result is returned
 * unchanged.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1 {
    public final int $tag;
    public final NavControllerImpl self;

    public NavDestinationPredicate(NavControllerImpl navControllerImpl, int i) {
        this.$tag = i;
        this.self = navControllerImpl;
    }

    @Override
    public final Object invoke(Object o) {
        switch ($tag) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "executePopOperations$lambda$2", this.self, (NavDestination) o);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "executePopOperations$lambda$5", this.self, (NavDestination) o);
        }
    }
}
