/*
 * Returns the Random that its ThreadLocalFactory (built with argument 1) yields, checking that it
 * is not null before the cast.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomBase {

    public final ThreadLocalFactory threadLocal = new ThreadLocalFactory(1);

    @Override
    public final Random getRandom() {
        Object value = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
