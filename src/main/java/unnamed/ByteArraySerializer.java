package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes unsigned byte array collections as a sequence of byte elements, one per inline
 * element.
 */
public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(UByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object arrayCollection) {
        UByteArrayCollection array = (UByteArrayCollection) arrayCollection;
        byte[] storage = array.storage;

        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final void appendElement(Decoder decoder, int index, Object collection) {
        UByteArrayBuilder arrayLike = (UByteArrayBuilder) collection;

        Intrinsics.checkNotNullParameter(arrayLike, "builder");
        byte value = decoder.decodeInlineElement(descriptor, index).decodeByte();
        // Capacity is checked before the write, so the store at position cannot run past the
        // array.
        BooleanBuilderBase.checkCapacity(arrayLike);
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
        // The builder takes over this array instead of copying it, so writes through the builder
        // can change the source array.
        builder.storage = storage;
        builder.position = storage.length;
        // This reserves at least 10 slots before any element is appended.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] storage = new byte[0];
        return new UByteArrayCollection(storage);
    }

    @Override
    public final void writeContent(Encoder encoder, Object arrayCollection, int size) {
        UByteArrayCollection array = (UByteArrayCollection) arrayCollection;
        byte[] content = array.storage;

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(descriptor, i).encodeByte(content[i]);
        }
    }

    public ByteArraySerializer(Response2 primitiveSerializer) {
        super(primitiveSerializer);
    }

}
