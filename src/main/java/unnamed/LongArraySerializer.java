/*
 * A kotlinx.serialization serializer for long[] built on PrimitiveArraySerializer, with
 * LongSerializer for the elements. Encoding writes each element in order with encodeLongElement.
 * Decoding goes through a LongArrayBuilder: toBuilder seeds it from an existing array, and
 * readElement appends to it one element at a time, growing it as needed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer response2) {
        super(response2);
    }

    public final Object empty() {
        return new long[0];
    }

    public final int collectionSize(Object obj) {
        long[] collection = (long[]) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.length;
    }

    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        long[] values = (long[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(values, "content");
        // i is the number of elements to write, so only values 0 to i-1 are encoded.
        for (int size = 0; size < i; size++) {
            encoder.encodeLongElement(getDescriptor(), size, values[size]);
        }
    }

    public final Object toBuilder(Object obj) {
        long[] collection = (long[]) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder takes the array itself as its storage, with size set to its length. It then
        // asks for at least 10 slots of capacity.
        builder.values = collection;
        builder.size = collection.length;
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder obj, boolean checkIndex) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The decoded value is appended at builder.size, not at index. index only tells the
        // decoder which element to read.
        long j = decoder.decodeLongElement(getDescriptor(), index);
        // Room for one more element is ensured before the store, so the write at size stays inside
        // the array.
        builder.ensureCapacity$kotlinx_serialization_core(builder.size + 1);
        long[] jArr = builder.values;
        int i = builder.size;
        builder.size = i + 1;
        jArr[i] = j;
    }
}
