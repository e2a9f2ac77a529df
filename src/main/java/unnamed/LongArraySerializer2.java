/*
 * Serializes a collection backed by a long[] storage field with kotlinx.serialization, one inline
 * element at a time. Decoding starts from empty or toBuilder and then calls readElement once per
 * element, appending to a LongArrayBuffer that the base class turns back into the collection.
 * Encoding calls writeContent with the element count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

final class UnsignedLongArraySerializer extends PrimitiveArraySerializer {
    public static final UnsignedLongArraySerializer INSTANCE = new UnsignedLongArraySerializer(ULongValueSerializer.INSTANCE);

    public UnsignedLongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is the raw length of the storage array.
        long[] jArr = ((ULongArrayCollection) obj).storage;
        Intrinsics.checkNotNullParameter(jArr, "$this$collectionSize");
        return jArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((ULongArrayCollection) obj).storage;
        Intrinsics.checkNotNullParameter(jArr, "$this$toBuilder");
        // The buffer takes the existing array reference without copying it and counts all of its
        // elements as filled, so decoded elements are appended after the current contents.
        // Capacity for at least 10 elements is then requested.
        LongArrayBuffer longArrayBuffer = new LongArrayBuffer();
        longArrayBuffer.toPrimitiveList = jArr;
        longArrayBuffer.size = jArr.length;
        longArrayBuffer.ensureCapacity$kotlinx_serialization_core(10);
        return longArrayBuffer;
    }

    @Override
    public final Object empty() {
        return new ULongArrayCollection(new long[0]);
    }

    @Override
    public final void readElement(CompositeDecoder compositeInput, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        LongArrayBuffer longArrayBuffer = (LongArrayBuffer) obj;
        Intrinsics.checkNotNullParameter(longArrayBuffer, "builder");
        // Each element is decoded as an inline element through the element descriptor and read as
        // a signed long, which keeps all 64 bits of the unsigned value.
        long decodeLong = compositeInput.decodeInlineElement(getDescriptor(), i).decodeLong();
        // Capacity for size + 1 is requested before the write so that index size lies inside the
        // array; size is incremented only after the value is stored.
        longArrayBuffer.ensureCapacity$kotlinx_serialization_core(longArrayBuffer.size + 1);
        longArrayBuffer.toPrimitiveList[longArrayBuffer.size++] = decodeLong;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeOutput, Object obj, int i) {
        long[] jArr = ((ULongArrayCollection) obj).storage;
        Intrinsics.checkNotNullParameter(compositeOutput, "encoder");
        // Only the first i elements are written, so i must not exceed the storage length or the
        // indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            compositeOutput.encodeInlineElement(getDescriptor(), i2).encodeLong(jArr[i2]);
        }
    }
}
