/*
 * Zero-argument function that runs one of three private lambdas of the Compose text context menu
 * toolbar provider with the stored provider and data provider. The variant chosen at construction
 * decides which one, so one class covers both action mode callback lambdas and the bounds
 * observer.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class ContextMenuToolbarInvoker implements Function0 {
    public final int variant;
    public final AndroidTextContextMenuToolbarProvider provider;
    public final TextContextMenuDataProvider dataProvider;

    public ContextMenuToolbarInvoker(AndroidTextContextMenuToolbarProvider provider, TextContextMenuDataProvider dataProvider, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 map to the two action mode callback lambdas, any other value runs the
        // bounds observer, and the lambda's result is returned as is.
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "createActionModeCallback$lambda$0", this.provider, this.dataProvider);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "createActionModeCallback$lambda$1", this.provider, this.dataProvider);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "observeAndGetBounds$lambda$0", this.provider, this.dataProvider);
        }
    }
}
