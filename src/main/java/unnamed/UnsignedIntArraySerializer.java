package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedIntArraySerializer extends ArraySerializerBase {
    public static final UnsignedIntArraySerializer INSTANCE = new UnsignedIntArraySerializer(UIntElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object value) {
        int[] storage = ((UnsignedIntArray) value).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        UnsignedIntArrayBuilder arrayBuilder = (UnsignedIntArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        // Each element is decoded as a plain int; the unsigned bit pattern is kept as is.
        int decodeInt = decoder.decodeInlineElement(descriptor, index).decodeInt();
        // Grows first because position may already equal the buffer length.
        ArrayBuilderBase.growIfNeeded(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = decodeInt;
    }

    @Override
    public final Object toBuilder(Object value) {
        int[] storage = ((UnsignedIntArray) value).storage;
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        UnsignedIntArrayBuilder builder = new UnsignedIntArrayBuilder();
        // The builder takes the storage array without copying, and position at the end makes new
        // elements append after the existing ones.
        builder.buffer = storage;
        builder.position = storage.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // A fresh zero-length array for decoding an empty collection.
        int[] storage = new int[0];
        return new UnsignedIntArray(storage);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object value, int size) {
        int[] storage = ((UnsignedIntArray) value).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes only the first size elements, so a size larger than the storage length throws.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(descriptor, i).encodeInt(storage[i]);
        }
    }

    public UnsignedIntArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
