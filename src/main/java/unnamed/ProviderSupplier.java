/*
 * Zero-argument supplier whose selector picks one value to produce. Most selectors delegate
 * through callLibraryLambda to a named lambda in an androidx class; one builds an HTTP client
 * variant, and one only reads a static field. Selectors 0 to 28 have their own cases, and any
 * other value, including 29, runs the default branch.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int selector;

    /**
     * The selector is fixed for the instance, so every invoke of one supplier returns from the
     * same branch.
     */
    public ProviderSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each callLibraryLambda call passes a fully qualified class name and a lambda name. The
        // result is returned unchanged, so its type depends on the named lambda.
        switch (this.selector) {
            // Selectors 0 to 11 all target SafeActivityEmbeddingComponentProvider validity
            // lambdas. They cover divider attributes, animation params, dragging to fullscreen,
            // activity stack tag and attributes, and parent container info.
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassDividerAttributesBuilderValid$lambda$46");
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetAnimationParamsValid$lambda$47");
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodSetAnimationParamsValid$lambda$48");
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodIsDraggingToFullscreenAllowedValid$lambda$49");
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodSetDraggingToFullscreenAllowedValid$lambda$50");
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassAnimationParamsValid$lambda$51");
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassAnimationParamsBuilderValid$lambda$52");
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityStackGetTagValid$lambda$53");
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassParentContainerInfoValid$lambda$55");
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityStackAttributesValid$lambda$60");
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityStackAttributesBuilderValid$lambda$61");
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isClassActivityStackAttributesCalculatorParamsValid$lambda$62");
            // Selectors 12 and 13 reach the saveable-state holder and registry lambdas, and 14
            // reaches the SavedStateRegistryImpl init lambda.
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.saveable.SaveableStateHolderKt", "rememberSaveableStateHolder$lambda$0$0");
            case 13:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.saveable.SaveableStateRegistryKt", "LocalSaveableStateRegistry$lambda$0");
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.savedstate.internal.SavedStateRegistryImpl", "_init_$lambda$0");
            // Selectors 15 to 21 reach lambdas in search bar, selection container, selection
            // registrar, shapes, short navigation bar, snackbar and span-style code.
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "enterAlwaysSearchBarScrollBehavior$lambda$1$lambda$0");
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$2$0");
            case 17:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarKt", "LocalSelectionRegistrar$lambda$0");
            case 18:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ShapesKt", "LocalShapes$lambda$0");
            case 19:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ShortNavigationBarKt", "LocalShortNavigationBarOverride$lambda$4");
            case 20:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SnackbarHostKt", "animatedOpacity$lambda$9$lambda$8");
            case 21:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SpanStyleKt", "resolveSpanStyleDefaults$lambda$0");
            // Builds a new client from the shared HttpClientHolder2 client's builder with an
            // 8-second call timeout. The shared client itself is left unchanged, and each invoke
            // builds a fresh instance.
            case 22:
                return HttpClientHolder2.getClient().newBuilder().callTimeout(8L, TimeUnit.SECONDS).build();
            // Selector 23 comes between the client case and the field case but still goes through
            // callLibraryLambda, here for SurfaceKt's absolute tonal elevation local.
            case 23:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SurfaceKt", "LocalAbsoluteTonalElevation$lambda$3");
            // Only the Unit instance is returned; the value read from the field is not used.
            case 24:
                // reading the field makes sure the handler's holder is initialized
                Handler handler = AdController.mainHandler;
                return KotlinUnit.INSTANCE;
            // Selectors 25 and 26 pick the dropdown and toolbar text context menu provider
            // lambdas, and 27 reaches the LocalTextStyle lambda.
            case 25:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt", "LocalTextContextMenuDropdownProvider$lambda$0");
            case 26:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt", "LocalTextContextMenuToolbarProvider$lambda$0");
            case 27:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "LocalTextStyle$lambda$19");
            // Selector 28 and the default branch call the two TextLinkScope textRange lambdas,
            // ending in $0$0 and $0$1 respectively.
            case 28:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0$0");
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0$1");
        }
    }
}
