/*
 * LazyRow content builder: invoked with the LazyListScope, it registers one item per element of
 * the captured list and supplies a key factory, a content type factory and a composable item body
 * built from the list, key string and action. The two variants differ only in the ids handed to
 * the helper objects: classId 0 uses 9, 17, 15 and 1, and any other value uses 8, 16, 14 and 0.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LazyRowItemsLambda implements Function1 {
    public final int classId;
    public final List items;
    public final String key;
    public final Function1 action;

    public LazyRowItemsLambda(List list, String str, Function1 function1, int i) {
        this.classId = i;
        this.items = list;
        this.key = str;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                MapperFunction mapperFunction = new MapperFunction(9);
                List list = this.items;
                // The item count is the list size at the moment this block runs, and both variants
                // use the same item lambda key 802480018.
                lazyListScope.items(list.size(), new ItemKeyFactory(17, mapperFunction, list), new ItemTypeFactory(list, 15), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new RowItemContent(list, this.key, this.action, 1)));
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                MapperFunction mapperFunction2 = new MapperFunction(8);
                List list2 = this.items;
                lazyListScope.items(list2.size(), new ItemKeyFactory(16, mapperFunction2, list2), new ItemTypeFactory(list2, 14), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new RowItemContent(list2, this.key, this.action, 0)));
                break;
        }
        return Unit.INSTANCE;
    }
}
