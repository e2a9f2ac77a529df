/*
 * Provides the restart lambda for the full-screen expanded search bar. It captures every argument
 * of that call plus the two masks, and when invoked with a Composer and an int flag it runs one of
 * two library lambdas by name through LibraryLambdasKt. kind selects the lambda: 0 uses lambda$6,
 * and any other value uses lambda$9. The helper's return value is passed straight back to the
 * caller.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarLambda2 implements Function2 {
    /**
     * 0 selects lambda$6; every other value selects lambda$9.
     */
    public final int kind;

    // Captured arguments
    public final SearchBarState state;
    public final Function2 content;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    /**
     * minWidth and maxWidth are raw floats passed through unconverted, in the order the library
     * lambda expects.
     */
    public final float minWidth;
    public final float maxWidth;
    public final Function2 leadingContent;
    public final DialogProperties properties;
    public final Function3 trailingContent;
    /**
     * flagsA and flagsB are the masks captured at creation, forwarded unchanged next to the flags
     * given to invoke.
     */
    public final int flagsA;
    public final int flagsB;

    public SearchBarLambda2(SearchBarState state, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float minWidth, float maxWidth, Function2 leadingContent, DialogProperties properties, Function3 trailingContent, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.leadingContent = leadingContent;
        this.properties = properties;
        this.trailingContent = trailingContent;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                // Argument order must match the library lambda's parameters exactly, since it is
                // looked up and called by name.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedFullScreenSearchBar__UtchM0$lambda$6", state, content, modifier, shape, colors, minWidth, maxWidth, leadingContent, properties, trailingContent, flagsA, flagsB, composer, $flags);
            }
            default: {
                Composer composer = (Composer) p0;
                int $flags = ((Integer) p1).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedFullScreenSearchBar__UtchM0$lambda$9", state, content, modifier, shape, colors, minWidth, maxWidth, leadingContent, properties, trailingContent, flagsA, flagsB, composer, $flags);
            }
        }
    }
}
