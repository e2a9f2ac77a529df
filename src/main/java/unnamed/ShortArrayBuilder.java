/*
 * Growable short buffer for kotlinx serialization's primitive array building: capacity grows on
 * demand, and build copies the first size elements into a read-only collection.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] shorts;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        short[] copyOf = Arrays.copyOf(this.shorts, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return new ReadOnlyShortCollection(copyOf);
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int minCapacity) {
        short[] old = this.shorts;
        if (old.length < minCapacity) {
            int doubled = old.length * 2;
            // The buffer grows to double its length, or to minCapacity if that is larger; for
            // example, length 8 gives 16 for minCapacity 10 and 20 for minCapacity 20.
            short[] newBuffer = Arrays.copyOf(old, minCapacity < doubled ? doubled : minCapacity);
            Intrinsics.checkNotNullExpressionValue(newBuffer, "copyOf(...)");
            this.shorts = newBuffer;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
