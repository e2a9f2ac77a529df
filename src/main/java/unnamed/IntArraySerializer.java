/*
 * A kotlinx.serialization serializer for int arrays built on PrimitiveArraySerializer. Decoding
 * appends elements one by one into an IntArrayBuilder. Encoding writes each of the first count
 * elements at its own index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.IntArrayBuilder;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    /**
     * Wraps the int element serializer, which supplies the element descriptor.
     */
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializer.INSTANCE);

    @Override // unnamed.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        return iArr.length;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Decodes element i with this serializer's descriptor.
        int value = decoder.decodeIntElement(getDescriptor(), i);
        builder.append$kotlinx_serialization_core(value);
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        // Reuses the given array as the initial buffer, so decoding continues after its existing
        // elements.
        // Guarantees space for at least 10 elements before the first read.
        IntArrayBuilder builder = new IntArrayBuilder(iArr);
        return builder;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object empty() {
        // Returns a new zero-length array on each call.
        return new int[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        int[] iArr = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(iArr, "content");
        // i must not exceed the array length, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(getDescriptor(), i2, iArr[i2]);
        }
    }

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
