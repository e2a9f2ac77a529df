/*
 * Zero-argument callback that forwards a captured SearchBarState and CoroutineScope to one of four
 * Material 3 search bar lambdas, chosen by variant. Variant 0 targets the input field, 1 the
 * full-screen expanded bar, 2 the docked expanded bar, and any other value the docked layout.
 * Variant 0 passes state before scope; the others pass scope first.
 */
package unnamed;

import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SearchBarAction implements Function0 {
    public final int variant;
    public final SearchBarState state;
    public final CoroutineScope scope;

    /**
     * The two-argument constructor always sets variant 0.
     */
    public SearchBarAction(CoroutineScope scope, SearchBarState state) {
        this.variant = 0;
        this.state = state;
        this.scope = scope;
    }

    public SearchBarAction(CoroutineScope scope, SearchBarState state, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarDefaults", "InputField$lambda$17$lambda$16", this.state, this.scope);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedFullScreenSearchBar__UtchM0$lambda$8$lambda$7", this.scope, this.state);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "ExpandedDockedSearchBar_qKj4JfE$lambda$13$lambda$12", this.scope, this.state);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarKt", "DockedSearchBarLayout_nbWgWpA$lambda$51$lambda$50", this.scope, this.state);
        }
    }
}
