package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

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
                return NavHostKt.C(this.navigator, this.firstFunction, this.secondFunction, this.state, (AnimatedContentTransitionScope) obj);
            default:
                return NavHostKt.b(this.navigator, this.firstFunction, this.secondFunction, this.state, (AnimatedContentTransitionScope) obj);
        }
    }
}
