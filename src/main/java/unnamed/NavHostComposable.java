/*
 * Two-argument composable lambda taking a Composer and a changed-flags Integer that replays a call
 * with captured arguments. Kinds 0 to 2 come from the first constructor and forward a NavHost
 * setup to the library NavHost lambda through callLibraryLambda. Kind 3 comes from the second
 * constructor and reuses the same fields to carry three lists and three Function0 values into
 * HomeScreenComponents.sectionedCurated. The casts in invoke must match what the chosen
 * constructor stored.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostComposable implements Function2 {
    public final int kind;
    /**
     * Typed as Object because this slot holds a NavHostController for kinds 0 to 2 and a List for
     * kind 3. graph, modifier, alignment, onEnter and onExit are shared across kinds in the same
     * way.
     */
    public final Object controller;
    public final Iterable graph;
    public final Object modifier;
    public final Object alignment;
    public final Function1 onNavigate;
    public final Function1 onBack;
    public final Function1 onDeepLink;
    public final Function onEnter;
    public final Function onExit;
    /**
     * For kinds 0 to 2 both flag ints go to the target unchanged. For kind 3, flagsA is an
     * ordinary int argument and flagsB is the changed-flags value that gets adjusted before the
     * call.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * kind is the last parameter. function1 to function5 map in order to onNavigate, onBack,
     * onDeepLink, onEnter and onExit, and i and i2 become flagsA and flagsB.
     */
    public NavHostComposable(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2, int i3) {
        this.kind = i3;
        this.controller = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onNavigate = function1;
        this.onBack = function12;
        this.onDeepLink = function13;
        this.onEnter = function14;
        this.onExit = function15;
        this.flagsA = i;
        this.flagsB = i2;
    }

    /**
     * Always produces kind 3. function0, function02 and function03 land in alignment, onEnter and
     * onExit, and i lands in flagsA. The default branch of invoke reads them back in that order.
     */
    public NavHostComposable(List list, List list2, List list3, int i, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.kind = 3;
        this.controller = list;
        this.graph = list2;
        this.modifier = list3;
        this.flagsA = i;
        this.onNavigate = function1;
        this.onBack = function12;
        this.onDeepLink = function13;
        this.alignment = function0;
        this.onEnter = function02;
        this.onExit = function03;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0, 1 and 2 behave identically. Each casts the slots back to their NavHost
            // types and passes through the incoming composer and its changed-flags int.
            case 0:
                NavHostController navHostController = (NavHostController) this.controller;
                NavGraph navGraph = (NavGraph) this.graph;
                Modifier modifier = (Modifier) this.modifier;
                Alignment alignment = (Alignment) this.alignment;
                Function1 function1 = (Function1) this.onEnter;
                Function1 function12 = (Function1) this.onExit;
                // The target is named by class and method strings, and the arguments go in field
                // order followed by the composer and flags.
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$15", navHostController, navGraph, modifier, alignment, this.onNavigate, this.onBack, this.onDeepLink, function1, function12, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                NavHostController navHostController2 = (NavHostController) this.controller;
                NavGraph navGraph2 = (NavGraph) this.graph;
                Modifier modifier2 = (Modifier) this.modifier;
                Alignment alignment2 = (Alignment) this.alignment;
                Function1 function13 = (Function1) this.onEnter;
                Function1 function14 = (Function1) this.onExit;
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$15", navHostController2, navGraph2, modifier2, alignment2, this.onNavigate, this.onBack, this.onDeepLink, function13, function14, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                NavHostController navHostController3 = (NavHostController) this.controller;
                NavGraph navGraph3 = (NavGraph) this.graph;
                Modifier modifier3 = (Modifier) this.modifier;
                Alignment alignment3 = (Alignment) this.alignment;
                Function1 function15 = (Function1) this.onEnter;
                Function1 function16 = (Function1) this.onExit;
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$15", navHostController3, navGraph3, modifier3, alignment3, this.onNavigate, this.onBack, this.onDeepLink, function15, function16, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
            default:
                List list = (List) this.controller;
                List list2 = (List) this.graph;
                List list3 = (List) this.modifier;
                Function0 function02 = (Function0) this.alignment;
                Function0 function03 = (Function0) this.onEnter;
                Function0 function04 = (Function0) this.onExit;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before conversion, so for example a flagsB of 6
                // enters updateChangedFlags as 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsB | 1);
                HomeScreenComponents.sectionedCurated(list, list2, list3, this.flagsA, this.onNavigate, this.onBack, this.onDeepLink, function02, function03, function04, composer, iUpdateChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}
