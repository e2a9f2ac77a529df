/*
 * One Function1 class that stands for several Compose lambdas, chosen by kind. Kinds 0, 1, 3, 4
 * and any kind above 4 forward receiver, index, payload and the argument to a named library lambda
 * through LibraryLambdasKt.callLibraryLambda, while kind 2 fills a LazyVerticalGrid itself. The
 * general constructor takes kind explicitly, while the two shorter ones fix it at 0 and 2. What
 * receiver and payload hold depends on kind, and invoke casts them, so a mismatched pair fails
 * with a ClassCastException on the first call.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedLambda implements Function1 {
    public final int kind;
    public final Object payload;
    public final int index;
    public final Object receiver;

    public TaggedLambda(Object receiver, int index, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Kind 0: receiver is the text and payload the list passed to the setComposingText lambda.
     */
    public TaggedLambda(String text, List list, int index) {
        this.kind = 0;
        this.receiver = text;
        this.payload = list;
        this.index = index;
    }

    /**
     * Kind 2: payload is the item list and receiver the function handed to each grid item.
     */
    public TaggedLambda(int index, List list, Function1 function1) {
        this.kind = 2;
        this.payload = list;
        this.index = index;
        this.receiver = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt", "setComposingText$lambda$0", (String) this.receiver, (List) this.payload, this.index, false, (TextFieldBuffer) obj);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListState$prefetchScope$1", "schedulePrefetch$lambda$1", (Function1) this.receiver, this.index, (LazyListMeasureResult) this.payload, (LazyLayoutPrefetchState.PrefetchResultScope) obj);
            case 2:
                List list = (List) this.payload;
                Function1 function1 = (Function1) this.receiver;
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                // Kind 2 declares one grid item per list element: list.size() items, key and
                // content-type functions built from the list, no span, and composable content from
                // ItemLambda with the stored index and function. An empty list declares no items.
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                ItemKeyFactory2 keyFactory = new ItemKeyFactory2(25);
                ItemKeyFactory2 contentTypeFactory = new ItemKeyFactory2(26);
                lazyGridScope.items(list.size(), new IndexedListFunction(5, keyFactory, list), null, new IndexedListFunction(6, contentTypeFactory, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new ItemLambda(this.index, 0, list, function1)));
                return KotlinUnit.INSTANCE;
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.RecomposeScopeImpl", "end$lambda$0$1", (RecomposeScopeImpl) this.receiver, this.index, (MutableObjectIntMap) this.payload, (Composition) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.ScrollNode", "measure_3p2s80s$lambda$0", (ScrollNode) this.receiver, this.index, (Placeable) this.payload, (Placeable.PlacementScope) obj);
            // Every kind above 4 lands here, so receiver must be an ObjectRef and payload a
            // TextStyle.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt", "inheritedTextStyle_Bh5OqGs$lambda$0", (kotlin.jvm.internal.Ref.ObjectRef) this.receiver, this.index, (TextStyle) this.payload, (TraversableNode) obj);
        }
    }
}
