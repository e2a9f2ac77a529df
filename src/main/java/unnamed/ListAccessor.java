/*
 * Wraps a list as a no-argument function whose result depends on tag. Tags 0 and 1 pass the list
 * to the named carousel Saver lambdas to rebuild state. Tags 2–6 return its size, and any other
 * tag returns the classifier of the first element, which must be a KType.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ListAccessor implements Function0 {
    public final List items;
    public final int tag;

    public ListAccessor(List list, int i) {
        this.tag = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                List list = this.items;
                // The list holds the saved values, and the named lambda rebuilds the pager state
                // from them.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.carousel.CarouselPagerState", "Saver$lambda$2$lambda$1", list);

            case 1:
                List list2 = this.items;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.carousel.CarouselState", "Saver$lambda$3$lambda$2", list2);

            case 2:
                return Integer.valueOf(this.items.size());

            case 3:
                List list3 = this.items;
                return Integer.valueOf(list3.size());

            case 4:
                List list4 = this.items;
                return Integer.valueOf(list4.size());

            case 5:
                return Integer.valueOf(this.items.size());

            case 6:
                return Integer.valueOf(this.items.size());

            case 7:
                // An empty list throws IndexOutOfBoundsException here.
                return ((KType) this.items.get(0)).getClassifier();
            default:
                return ((KType) this.items.get(0)).getClassifier();
        }
    }
}
