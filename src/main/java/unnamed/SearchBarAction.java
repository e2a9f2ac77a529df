package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A search bar action chosen by variant; the two-argument constructor always picks variant 0.
 */
public final class SearchBarAction implements Function0 {
    public final int variant;
    public final SearchBarState state;
    public final CoroutineScope scope;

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
                return SearchBarDefaults.a(this.scope, this.state);
            case 1:
                return SearchBarKt.i(this.scope, this.state);
            case 2:
                return SearchBarKt.r(this.scope, this.state);
            // Any variant above 2 falls through to u.
            default:
                return SearchBarKt.u(this.scope, this.state);
        }
    }
}
