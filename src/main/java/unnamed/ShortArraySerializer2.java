/*
 * kotlinx.serialization serializer for short arrays built on PrimitiveArraySerializer. Encoding
 * writes each element with encodeShortElement; decoding collects elements into a ShortList builder
 * whose data array and count it updates directly. The library drives the calls, turning an
 * existing array into a builder with toBuilder, appending through readElement and using empty for
 * a fresh start.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ShortArraySerializer2 extends PrimitiveArraySerializer {
    /**
     * Shared instance whose element serializer is ShortSerializer.
     */
    public static final ShortArraySerializer2 INSTANCE = new ShortArraySerializer2(ShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        ShortList builder = (ShortList) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short decodeShortElement = decoder.decodeShortElement(getDescriptor(), i);
        // Capacity is grown to count + 1 first, so the slot at index count exists before the
        // write.
        builder.ensureCapacity$kotlinx_serialization_core(builder.count + 1);
        short[] sArr = builder.data;
        int i2 = builder.count;
        // count is advanced before the store, but the store uses the old value, so elements append
        // in order.
        builder.count = i2 + 1;
        sArr[i2] = decodeShortElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        ShortList shortList = new ShortList();
        shortList.data = sArr;
        shortList.count = sArr.length;
        // Asks for at least 10 slots once the existing elements are in place.
        shortList.ensureCapacity$kotlinx_serialization_core(10);
        return shortList;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        short[] content = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first i elements, i being the size the library supplies.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeShortElement(getDescriptor(), i2, content[i2]);
        }
    }

    public ShortArraySerializer2(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
