/*
 * Holds the arguments of a Material 3 docked search bar call and replays them when invoked with a
 * Composer and an int. invoke passes a class name, a method name chosen by variant, every stored
 * field and both invoke arguments to LibraryLambdasKt.callLibraryLambda.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarLambda implements Function2 {
    /**
     * Selects the target: 0 picks the lambda$10 method name, and any other value picks lambda$14.
     */
    public final int variant;
    public final int changed;
    public final SearchBarColors colors;
    public final Shape shape;
    public final int defaults;
    public final PopupProperties popupProperties;
    public final Modifier modifier;
    public final Function2 function2;
    public final float tonalElevation;
    public final SearchBarState searchBarState;
    public final float shadowElevation;
    public final Function3 content;

    /**
     * variant comes last in the constructor but is stored first; the other arguments match the
     * fields in the order they are forwarded.
     */
    public SearchBarLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, PopupProperties popupProperties, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.searchBarState = searchBarState;
        this.function2 = function2;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.popupProperties = popupProperties;
        this.content = function3;
        // changed and defaults are passed through untouched as the two ints after content.
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer, so any other argument types fail with
        // ClassCastException.
        int i = this.variant;
        if (i == 0) {
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedDockedSearchBar_qKj4JfE$lambda$10", this.searchBarState, this.function2, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.popupProperties, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedDockedSearchBar_qKj4JfE$lambda$14", this.searchBarState, this.function2, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.popupProperties, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
