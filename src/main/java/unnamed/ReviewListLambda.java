/*
 * A Function1 whose behaviour depends on which of its three constructors built it. Built from a
 * review list, it fills a LazyList with review rows. Built with a coroutine scope first, it
 * handles a new text value: the text is stored, loading and error are reset, and a
 * FetchStateUpdater is launched. Built with State values first, it fills a LazyRow from a list
 * held in a State. The shared fields hold different kinds of values in each variant, so each
 * branch casts them to the types its constructor stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewListLambda implements Function1 {
    /**
     * Fixed by the constructor used: the review-list constructor sets 0, the scope-first one sets
     * 1 and the State-first one sets 2.
     */
    public final int variant;
    public final MutableState reviewsState;
    public final CoroutineScope viewModel;
    /**
     * Holds a Function0 in variant 0, the String text in variant 1 and a State in variant 2.
     */
    public final Object callbackOrText;
    public final Object filterState;
    public final Object contextOrState;
    public final Object indexState;
    public final State loadingState;
    public final State errorState;
    public final Object extraState;
    public final State selectedState;

    /**
     * Variant 1: reviewsState holds the current text that invoke compares against. The String goes
     * into callbackOrText, and the index state is a MutableIntState.
     */
    public ReviewListLambda(CoroutineScope viewModel, MutableState reviewsState, MutableState loadingState, MutableState errorState, String text, MutableState selectedState, MutableState filterState, MutableIntState indexState, MutableState contextState, MutableState extraState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.reviewsState = reviewsState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.callbackOrText = text;
        this.selectedState = selectedState;
        this.filterState = filterState;
        this.indexState = indexState;
        this.contextOrState = contextState;
        this.extraState = extraState;
    }

    /**
     * Variant 0: reviewsState holds the list of reviews. Three of the other fields hold Function0
     * callbacks instead of states, and contextOrState holds a Context.
     */
    public ReviewListLambda(MutableState reviewsState, CoroutineScope viewModel, Function0 callback, Function0 filterCallback, Context context, Function0 indexCallback, MutableState loadingState, MutableState errorState, Function1 extraCallback, MutableState selectedState) {
        this.variant = 0;
        this.reviewsState = reviewsState;
        this.viewModel = viewModel;
        this.callbackOrText = callback;
        this.filterState = filterCallback;
        this.contextOrState = context;
        this.indexState = indexCallback;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.extraState = extraCallback;
        this.selectedState = selectedState;
    }

    /**
     * Variant 2: loadingState holds the list shown in the row. reviewsState is passed on to each
     * item unchanged.
     */
    public ReviewListLambda(State loadingState, CoroutineScope viewModel, Context context, State errorState, State selectedState, State textState, State filterState, State indexState, State extraState, MutableState reviewsState) {
        this.variant = 2;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.contextOrState = context;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.callbackOrText = textState;
        this.filterState = filterState;
        this.indexState = indexState;
        this.extraState = extraState;
        this.reviewsState = reviewsState;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope coroutineScopeProvider = this.viewModel;
        switch (this.variant) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$ReviewList");
                MutableState mutableState = this.reviewsState;
                // The list is read once, so the item count, the key and type factories and the row
                // content all use the same snapshot.
                List list = (List) mutableState.getValue();
                FunctionBox functionBox = new FunctionBox(14);
                // Item keys come from ItemKeyFactory and content types from ItemTypeFactory, both
                // built over that list. Each row is drawn by ReviewItemContent, which receives
                // every captured value and is wrapped in a tracked composable lambda.
                lazyListScope.items(list.size(), new ItemKeyFactory(8, functionBox, list), new ItemTypeFactory(list, 7), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ReviewItemContent(list, this.viewModel, (Function0) this.callbackOrText, (Function0) this.filterState, (Context) this.contextOrState, (Function0) this.indexState, (MutableState) this.loadingState, mutableState, (MutableState) this.errorState, (Function1) this.extraState, (MutableState) this.selectedState)));
                return KotlinUnit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState textState = this.reviewsState;
                String current = (String) textState.getValue();
                MutableState errorState = (MutableState) this.errorState;
                MutableState loadingState = (MutableState) this.loadingState;
                // Setting the same text again does nothing: no state changes and no fetch. For a
                // new text, the text is stored, loadingState is set to null and errorState to
                // false before the launch, so readers see the reset before the fetch starts.
                if (!str.equals(current)) {
                    textState.setValue(str);
                    loadingState.setValue(null);
                    errorState.setValue(Boolean.FALSE);
                    // Launched in the captured scope with the default start. The updater gets the
                    // remaining captured states, the stored String and the new text.
                    BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStateUpdater(null, (MutableIntState) this.indexState, textState, (MutableState) this.selectedState, (MutableState) this.filterState, (MutableState) this.contextOrState, (MutableState) this.extraState, loadingState, (String) this.callbackOrText, str));
                }
                return KotlinUnit.INSTANCE;
            default:
                LazyListScope rowScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                // The list comes from loadingState, and its size sets the row's item count.
                List items = (List) this.loadingState.getValue();
                PropertyExtractor propertyExtractor = new PropertyExtractor(7);
                // Keys come from IndexedListFunction over a PropertyExtractor, and types from
                // LazyIndexTypeFactory. Each item is drawn by LazyItemContent with the captured
                // states and the context.
                rowScope.items(items.size(), new IndexedListFunction(22, propertyExtractor, items), new LazyIndexTypeFactory(items, 11), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemContent(items, this.viewModel, (Context) this.contextOrState, this.errorState, this.selectedState, (State) this.callbackOrText, (State) this.filterState, (State) this.indexState, (State) this.extraState, this.reviewsState)));
                return KotlinUnit.INSTANCE;
        }
    }
}
