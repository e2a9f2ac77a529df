/*
 * Callback that hands a string to SearchViewModel.submitSearch with an empty second argument; both
 * variants do the same and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringConsumer implements Function1 {
    public final int variant;
    public final SearchViewModel viewModel;

    public StringConsumer(SearchViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String query = (String) obj;
                // A null string is rejected here before the view model sees it.
                Intrinsics.checkNotNullParameter(query, "it");
                this.viewModel.submitSearch(query, "");
                break;
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.viewModel.submitSearch(text, "");
                break;
        }
        return Unit.INSTANCE;
    }
}
