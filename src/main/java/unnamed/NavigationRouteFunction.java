/*
 * Maps one integer to one navigation library callback, so a single class can serve as many
 * Function1 values: invoke casts its argument to the type the chosen call expects and returns that
 * call's result. Indexes 0 to 28 each name one call; any other value, negative ones included,
 * reaches the default. A wrong argument type for the index throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavGraphImpl;

import kotlin.jvm.functions.Function1;

public final class NavigationRouteFunction implements Function1 {
    /**
     * Fixed at construction; it decides both the callee and the argument type, e.g. indexes 0, 8
     * and 9 need a Context.
     */
    public final int routeIndex;

    public NavigationRouteFunction(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.routeIndex) {
            case 0:
                return NavController.a((Context) obj);
            case 1:
                return NavControllerImpl.d((NavBackStackEntry) obj);
            // Indexes 2 to 4 and 10 to 13 all cast their argument to NavDestination.
            case 2:
                return NavControllerImpl.j((NavDestination) obj);
            case 3:
                return NavControllerImpl.k((NavDestination) obj);
            case 4:
                return NavControllerImpl.m((NavDestination) obj);
            case 5:
                return NavControllerImpl.e((NavBackStackEntry) obj);
            // 6 is the only index taking a NavOptionsBuilder, and 7 the only one taking
            // CreationExtras.
            case 6:
                return NavControllerImpl.l((NavOptionsBuilder) obj);
            case 7:
                return NavControllerViewModelKt.a((CreationExtras) obj);
            case 8:
                return NavDeepLinkBuilder.b((Context) obj);
            case 9:
                return NavDeepLinkBuilder.a((Context) obj);
            case 10:
                return ((NavDestination.Companion) null).a((NavDestination) obj);
            case 11:
                return ((NavGraph.Companion) null).a((NavDestination) obj);
            case 12:
                return NavGraphBuilder.a((NavDestination) obj);
            case 13:
                return NavGraphImpl.a((NavDestination) obj);
            // 14 to 19 and 21 to 26 all take an AnimatedContentTransitionScope; 20, between them,
            // takes a NavBackStackEntry instead.
            case 14:
                return NavHostKt.t((AnimatedContentTransitionScope) obj);
            case 15:
                return NavHostKt.s((AnimatedContentTransitionScope) obj);
            case 16:
                return NavHostKt.q((AnimatedContentTransitionScope) obj);
            case 17:
                return NavHostKt.j((AnimatedContentTransitionScope) obj);
            case 18:
                return NavHostKt.y((AnimatedContentTransitionScope) obj);
            case 19:
                return NavHostKt.A((AnimatedContentTransitionScope) obj);
            case 20:
                return NavHostKt.c((NavBackStackEntry) obj);
            case 21:
                return NavHostKt.w((AnimatedContentTransitionScope) obj);
            case 22:
                return NavHostKt.k((AnimatedContentTransitionScope) obj);
            case 23:
                return NavHostKt.p((AnimatedContentTransitionScope) obj);
            case 24:
                return NavHostKt.a((AnimatedContentTransitionScope) obj);
            case 25:
                return NavHostKt.B((AnimatedContentTransitionScope) obj);
            case 26:
                return NavHostKt.o((AnimatedContentTransitionScope) obj);
            // 27 and 28, like the default, take a PopUpToBuilder.
            case 27:
                return NavOptionsBuilder.c((PopUpToBuilder) obj);
            case 28:
                return NavOptionsBuilder.b((PopUpToBuilder) obj);
            // Catches 29 and every out-of-range index alike, so an unknown index still needs a
            // PopUpToBuilder argument.
            default:
                return NavOptionsBuilder.a((PopUpToBuilder) obj);
        }
    }
}
