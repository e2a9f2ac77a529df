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

/**
 * Each instance stands for one zero-argument factory, picked by selector when invoked; one class
 * serves many call sites, so the mapping from number to factory must stay fixed.
 */
public final class ProviderSupplier implements Function0 {
    public final int selector;

    public ProviderSupplier(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 28 map to their own call; any other value, including negatives, falls to
        // the last branch.
        switch (this.selector) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.Y();
            case 1:
                return SafeActivityEmbeddingComponentProvider.m();
            case 2:
                return SafeActivityEmbeddingComponentProvider.X();
            case 3:
                return SafeActivityEmbeddingComponentProvider.D();
            case 4:
                return SafeActivityEmbeddingComponentProvider.q();
            case 5:
                return SafeActivityEmbeddingComponentProvider.B();
            case 6:
                return SafeActivityEmbeddingComponentProvider.h0();
            case 7:
                return SafeActivityEmbeddingComponentProvider.J();
            case 8:
                return SafeActivityEmbeddingComponentProvider.f();
            case 9:
                return SafeActivityEmbeddingComponentProvider.v();
            case 10:
                return SafeActivityEmbeddingComponentProvider.W();
            case 11:
                return SafeActivityEmbeddingComponentProvider.a0();
            case 12:
                return SaveableStateHolderKt.a();
            case 13:
                return SaveableStateRegistryKt.a();
            case 14:
                return SavedStateRegistryImpl.b();
            case 15:
                return SearchBarDefaults.i();
            case 16:
                return SelectionContainerKt.e();
            case 17:
                return SelectionRegistrarKt.a();
            case 18:
                return ShapesKt.a();
            case 19:
                return ShortNavigationBarKt.a();
            case 20:
                return SnackbarHostKt.b();
            case 21:
                return SpanStyleKt.a();
            case 22:
                // Builds a fresh client from the shared one with an 8-second call timeout, so it
                // shares whatever newBuilder carries over but not the timeout setting.
                return HttpClientHolder2.getClient().newBuilder().callTimeout(8L, TimeUnit.SECONDS).build();
            case 23:
                return SurfaceKt.a();
            case 24:
                // reading the field makes sure the handler's holder is initialized
                Handler handler = AdController.mainHandler;
                return KotlinUnit.INSTANCE;
            case 25:
                return TextContextMenuProviderKt.a();
            case 26:
                return TextContextMenuProviderKt.b();
            case 27:
                return TextKt.c();
            case 28:
                return TextLinkScope.f();
            // Catches 29 and every out-of-range selector alike, so a mistyped selector silently
            // returns this value instead of failing.
            default:
                return TextLinkScope.g();
        }
    }
}
