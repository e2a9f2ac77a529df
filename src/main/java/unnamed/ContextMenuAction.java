/*
 * Adapts several lambdas of Compose's text context menu toolbar provider to Function1. Each
 * instance binds a provider and a kind. invoke hands the library class name, the lambda method
 * name, the provider and the argument to LibraryLambdasKt.callLibraryLambda, then returns its
 * result.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuAction implements Function1 {
    /**
     * Values 0, 1 and 2 pick lambdas on AndroidTextContextMenuToolbarProvider, and any other value
     * picks the lambda on AndroidTextContextMenuToolbarProvider_androidKt.
     */
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuAction(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int i) {
        this.kind = i;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override
    public final Object invoke(Object result) {
        // Kind 0 needs a Function0 argument and kind 3 or above needs a DisposableEffectScope, or
        // the cast throws ClassCastException; kinds 1 and 2 pass the argument on uncast.
        switch (kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "snapshotStateObserver$lambda$0", provider, (Function0) result);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "onDataChange$lambda$0", provider, result);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "onPositionChange$lambda$0", provider, result);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt", "platformTextContextMenuToolbarProvider$lambda$1$0", provider, (DisposableEffectScope) result);
        }
    }
}
