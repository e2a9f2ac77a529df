/*
 * Captures every argument of a ModalBottomSheet call so Compose can restart it with a new
 * Composer; invoke forwards them to ComposeRestarts.restart together with the target class and
 * function name. kind chooses between two target classes, and with that, what windowInsets must
 * hold.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetLambda implements Function2 {
    public final int kind;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float sheetElevation;
    public final Shape sheetShape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 sheetContent;
    /**
     * Typed as Object because its content depends on kind: a WindowInsets for any kind other than
     * 0, a Function2 for kind 0; a mismatch throws ClassCastException in invoke.
     */
    public final Object windowInsets;
    public final ModalBottomSheetProperties properties;
    public final Function3 contentBlock;
    /**
     * Three groups of changed bits from the original call.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * kind is the last parameter; the three ints before it map in order onto changedFlags,
     * changedFlags1 and changedFlags2.
     */
    public ModalBottomSheetLambda(Function0 function0, Modifier modifier, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, long j3, Function2 function2, Object windowInsets, ModalBottomSheetProperties modalBottomSheetProperties, Function3 function3, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.onDismissRequest = function0;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetElevation = f;
        this.sheetShape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f2;
        this.scrimColor = j3;
        this.sheetContent = function2;
        this.windowInsets = windowInsets;
        this.properties = modalBottomSheetProperties;
        this.contentBlock = function3;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (this.kind != 0) {
            // Only the first bit group gets the low bit; the second is refreshed without it and
            // the third passes through unchanged, the same in both branches.
            return ComposeRestarts.restart(ModalBottomSheet_androidKt.class, "ModalBottomSheet-dYc4hso", onDismissRequest, modifier, sheetState, sheetElevation, sheetShape, containerColor, contentColor, tonalElevation, scrimColor, sheetContent, (WindowInsets) windowInsets, properties, contentBlock, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), changedFlags2);
        }
        // For kind 0 the argument list is the same, with windowInsets cast to Function2 for
        // ModalBottomSheetKt.
        return ComposeRestarts.restart(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", onDismissRequest, modifier, sheetState, sheetElevation, sheetShape, containerColor, contentColor, tonalElevation, scrimColor, sheetContent, (Function2) windowInsets, properties, contentBlock, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), changedFlags2);
    }
}
