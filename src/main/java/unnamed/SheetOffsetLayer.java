/*
 * A graphics-layer block bound to one SheetState. Kind 0 runs the BottomSheetScaffoldKt
 * verticalScaleUp lambda, and any other kind runs the verticalScaleDown lambda. Both go through
 * LibraryLambdasKt.callLibraryLambda, passing the sheet state and the layer scope that invoke
 * receives.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class SheetOffsetLayer implements Function1 {
    public final int kind;
    public final SheetState sheetState;

    public SheetOffsetLayer(SheetState sheetState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object layerScope) {
        switch (this.kind) {
            case 0:
                // The argument is cast to GraphicsLayerScope before the call, so passing another
                // type throws ClassCastException here.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BottomSheetScaffoldKt", "verticalScaleUp$lambda$17", this.sheetState, (GraphicsLayerScope) layerScope);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BottomSheetScaffoldKt", "verticalScaleDown$lambda$18", this.sheetState, (GraphicsLayerScope) layerScope);
        }
    }
}
