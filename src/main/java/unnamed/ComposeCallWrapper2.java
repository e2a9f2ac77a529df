/*
 * Holds the arguments of one composable call, four of them as untyped objects plus a Modifier and
 * two changed-flag ints, and replays that call when invoked with a Composer and an Integer.
 * caseIndex 0 to 3 route through LibraryLambdasKt.callLibraryLambda with a class name and a lambda
 * name, for ElevatedCard, ContextMenuPopup, VerticalDragHandle and NavHost in that order. Any
 * other value calls PostAttachmentCardKt.favlistAttachCard. The constructor chosen fixes where the
 * Modifier sits in the parameter list, while invoke casts first to fourth to whatever types the
 * selected case needs.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallWrapper2 implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier modifier;
    public final int changed;
    public final int changed2;

    // constructor for the attachment card case
    public ComposeCallWrapper2(FavoriteAttachment attachment,
                               Modifier modifier,
                               String description,
                               Function0 onDismiss,
                               Function0 onConfirm,
                               int changed, int changed2) {
        // This constructor always selects the attachment card branch, storing the description as
        // second and the two callbacks as third and fourth.
        this.caseIndex = 4;
        this.first = attachment;
        this.modifier = modifier;
        this.second = description;
        this.third = onDismiss;
        this.fourth = onConfirm;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Here the Modifier comes first and the four objects are stored untyped; their real types must
     * match what the chosen case casts them to in invoke, or ClassCastException follows.
     */
    public ComposeCallWrapper2(Modifier modifier, Object first, Object second, Object third, Object fourth,
                               int changed, int changed2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Same fields as the constructor above, but the Modifier is the third parameter and fourth is
     * typed Function1, which matches cases 1 and 3.
     */
    public ComposeCallWrapper2(Object first, Object second, Modifier modifier, Object third, Function1 fourth,
                               int changed, int changed2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // For every case, this unboxing throws NullPointerException if the second argument is null
        // and ClassCastException if it is not an Integer.
        int $changed = ((Integer) p2).intValue();

        switch (caseIndex) {
            // Cases 0 to 3 hand the incoming $changed to callLibraryLambda alongside the saved
            // flags, and return whatever that call returns.
            case 0: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.CardKt", "ElevatedCard$lambda$3", modifier, (Shape) first, (CardColors) second, (CardElevation) third,
                        (Function3) fourth, changed, changed2, $composer, $changed);
            }
            case 1: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.contextmenu.ContextMenuUiKt", "ContextMenuPopup$lambda$2", (PopupPositionProvider) first, (Function0) second, modifier,
                        (ContextMenuColors) third, (Function1) fourth, changed, changed2, $composer, $changed);
            }
            case 2: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DragHandleKt", "VerticalDragHandle$lambda$16", modifier, (DragHandleSizes) first, (DragHandleColors) second,
                        (DragHandleShapes) third, (MutableInteractionSource) fourth, changed, changed2,
                        $composer, $changed);
            }
            case 3: {
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavHostKt", "NavHost$lambda$1", (NavHostController) first, (String) second, modifier, (String) third,
                        (Function1) fourth, changed, changed2, $composer, $changed);
            }
            // Reached for caseIndex 4 and any value outside 0 to 3; only this branch adjusts the
            // flags itself, ORing 1 into the saved changed value and ignoring the incoming
            // $changed.
            default: {
                PostAttachmentCardKt.favlistAttachCard((FavoriteAttachment) first, modifier,
                        (String) second, (Function0) third, (Function0) fourth, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
