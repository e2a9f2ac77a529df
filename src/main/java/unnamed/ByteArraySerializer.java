/*
 * Serializer for arrays of unsigned bytes held as a UByteArrayCollection over a raw byte[], built
 * on kotlinx's PrimitiveArraySerializer with UByteSerializer as the element serializer. Encoding
 * walks the storage and writes each byte as an inline element. Decoding goes through a
 * UByteArrayBuilder whose position counts filled slots, and toBuilder seeds such a builder from an
 * existing array so decoding can append to it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance; the registry maps UByteArrayCollection to it.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(UByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object arrayCollection) {
        UByteArrayCollection array = (UByteArrayCollection) arrayCollection;
        byte[] storage = array.storage;

        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder collection, boolean checkIndex) {
        UByteArrayBuilder arrayLike = (UByteArrayBuilder) collection;

        Intrinsics.checkNotNullParameter(arrayLike, "builder");
        // Bytes are read and written as signed Java bytes, so the unsigned value survives as the
        // same bit pattern; for example, 255 is stored as -1.
        byte value = decoder.decodeInlineElement(getDescriptor(), index).decodeByte();
        // Capacity is grown before the write so storage[position] is in range; after three reads,
        // position is 3.
        arrayLike.ensureCapacity$kotlinx_serialization_core(arrayLike.position + 1);
        byte[] storage = arrayLike.storage;
        int position = arrayLike.position;
        arrayLike.position = position + 1;
        storage[position] = value;
    }

    @Override
    public final Object toBuilder(Object arrayToBuilder) {
        UByteArrayCollection arrayCollection = (UByteArrayCollection) arrayToBuilder;
        byte[] storage = arrayCollection.storage;

        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        UByteArrayBuilder builder = new UByteArrayBuilder();
        builder.storage = storage;
        // The builder starts with all existing bytes counted as filled, so decoded elements go
        // after them.
        builder.position = storage.length;
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] storage = new byte[0];
        return new UByteArrayCollection(storage);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object arrayCollection, int size) {
        UByteArrayCollection array = (UByteArrayCollection) arrayCollection;
        byte[] content = array.storage;

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // size must not exceed storage.length; only the first size bytes are written.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeByte(content[i]);
        }
    }

    public ByteArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

}
