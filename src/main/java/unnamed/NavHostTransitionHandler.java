package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Computes a nav host transition for an animated scope; kind 0 selects one transition and any
 * other kind the other, both using the same inputs.
 */
public final class NavHostTransitionHandler implements Function1 {
    public final int kind;
    public final ComposeNavigator navigator;
    public final Function1 firstFunction;
    public final Function1 secondFunction;
    public final MutableState state;

    public NavHostTransitionHandler(ComposeNavigator composeNavigator, Function1 function1, Function1 function12, MutableState mutableState, int i) {
        this.kind = i;
        this.navigator = composeNavigator;
        this.firstFunction = function1;
        this.secondFunction = function12;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return transition(true, (AnimatedContentTransitionScope) obj);
            default:
                return transition(false, (AnimatedContentTransitionScope) obj);
        }
    }

    /**
     * NavHost's finalEnter (kind 0) and finalExit lambdas, which navigation-compose 2.10 no longer
     * has in this shape: on a pop, or while a predictive back runs (state), the first pop transition
     * of the destination's hierarchy, else its first plain one; without one, the NavHost's own
     * (firstFunction = pop, secondFunction = plain, as the library captures them in that order).
     */
    private Object transition(boolean enter, AnimatedContentTransitionScope scope) {
        NavBackStackEntry entry = (NavBackStackEntry) (enter ? scope.getTargetState() : scope.getInitialState());
        boolean pop = (Boolean) this.navigator.isPop$navigation_compose().getValue() || (Boolean) this.state.getValue();
        String name = pop ? (enter ? "createPopEnterTransition" : "createPopExitTransition") : (enter ? "createEnterTransition" : "createExitTransition");
        Iterator hierarchy = NavDestination.Companion.getHierarchy(entry.getDestination()).iterator();
        while (hierarchy.hasNext()) {
            Object found = LibraryLambdasKt.callLibraryLambda(NavHostKt.class.getName(), name, hierarchy.next(), scope);
            if (found != null) {
                return found;
            }
        }
        return (pop ? this.firstFunction : this.secondFunction).invoke(scope);
    }
}
