/*
 * kotlinx.serialization serializer for a wrapper around an int[] that holds unsigned values as
 * their signed bit patterns, created once as INSTANCE over UIntSerializer. Writing encodes each of
 * the first size elements as an inline int element of this descriptor. Reading appends decoded
 * ints to an IntArrayList builder, which PrimitiveArraySerializer turns back into the wrapped
 * array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class UnsignedIntArraySerializer extends PrimitiveArraySerializer {
    public static final UnsignedIntArraySerializer INSTANCE = new UnsignedIntArraySerializer(UIntSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object value) {
        int[] storage = ((UIntArrayCollection) value).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        // The element count is the backing array's length.
        return storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        IntArrayList arrayBuilder = (IntArrayList) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        int decodeInt = decoder.decodeInlineElement(getDescriptor(), index).decodeInt();
        // Capacity grows before each append, and position is advanced after the write, so elements
        // land in decode order.
        arrayBuilder.ensureCapacity$kotlinx_serialization_core(arrayBuilder.position + 1);
        arrayBuilder.buffer[arrayBuilder.position++] = decodeInt;
    }

    @Override
    public final Object toBuilder(Object value) {
        int[] storage = ((UIntArrayCollection) value).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        IntArrayList builder = new IntArrayList();
        // The builder starts on the existing array with position at its end, so decoded elements
        // are appended after the current ones. Capacity is then raised to at least 10.
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // An empty value wraps a zero-length array.
        int[] storage = new int[0];
        return new UIntArrayCollection(storage);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object value, int size) {
        int[] storage = ((UIntArrayCollection) value).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Only the first size elements are written; size comes from the caller.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeInt(storage[i]);
        }
    }

    public UnsignedIntArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
