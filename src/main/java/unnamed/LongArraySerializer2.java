package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unsigned longs are carried as signed long bits, and each element is encoded and decoded through
 * the inline element coder for its index.
 */
final class UnsignedLongArraySerializer extends SerializerHelpers {
    public static final UnsignedLongArraySerializer INSTANCE = new UnsignedLongArraySerializer(UnsignedLongSerializer.INSTANCE);

    public UnsignedLongArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] jArr = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(jArr, "$this$collectionSize");
        return jArr.length;
    }

    /**
     * The buffer starts on the existing array, with position at its length, so decoded elements
     * are appended after the current contents.
     */
    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(jArr, "$this$toBuilder");
        LongArrayBuffer longArrayBuffer = new LongArrayBuffer();
        longArrayBuffer.buffer = jArr;
        longArrayBuffer.position = jArr.length;
        longArrayBuffer.ensureCapacity(10);
        return longArrayBuffer;
    }

    @Override
    public final Object empty() {
        return new UnsignedLongArray(new long[0]);
    }

    /**
     * The index selects only the element decoder. Values are appended in arrival order, so
     * elements must arrive in order.
     */
    @Override
    public final void readElement(CompositeInput compositeInput, int i, Object obj) {
        LongArrayBuffer longArrayBuffer = (LongArrayBuffer) obj;
        Intrinsics.checkNotNullParameter(longArrayBuffer, "builder");
        long decodeLong = compositeInput.decodeInlineElement(descriptor, i).decodeLong();
        ArrayHelpers.ensureCapacityDefault(longArrayBuffer);
        longArrayBuffer.buffer[longArrayBuffer.position++] = decodeLong;
    }

    /**
     * Only the first i elements are written, so i must not exceed the storage length.
     */
    @Override
    public final void writeContent(CompositeOutput compositeOutput, Object obj, int i) {
        long[] jArr = ((UnsignedLongArray) obj).storage;
        Intrinsics.checkNotNullParameter(compositeOutput, "encoder");
        for (int i2 = 0; i2 < i; i2++) {
            compositeOutput.encodeInlineElement(descriptor, i2).encodeLong(jArr[i2]);
        }
    }
}
