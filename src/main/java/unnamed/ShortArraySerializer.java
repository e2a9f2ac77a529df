/*
 * kotlinx.serialization serializer for a collection type that wraps a short array, built on the
 * library's primitive array serializer. Encoding writes each short as an inline element in index
 * order. Decoding appends shorts to a growable builder seeded from the existing storage. The
 * shared INSTANCE uses UShortSerializer's instance as the element serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UShortSerializer.instance);

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is the length of the backing array.
        short[] value = ((ReadOnlyShortCollection) obj).storage;
        Intrinsics.checkNotNullParameter(value, "$this$collectionSize");
        return value.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder obj, boolean checkIndex) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short decodeShort = decoder.decodeInlineElement(getDescriptor(), index).decodeShort();
        // Grows the builder before writing so the slot at size exists; the post-increment then
        // advances size by one.
        builder.ensureCapacity$kotlinx_serialization_core(builder.size + 1);
        builder.shorts[builder.size++] = decodeShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] value = ((ReadOnlyShortCollection) obj).storage;
        Intrinsics.checkNotNullParameter(value, "$this$toBuilder");
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts full, with size equal to the stored length, and is then asked for
        // room for at least 10 elements.
        builder.shorts = value;
        builder.size = value.length;
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final Object empty() {
        short[] empty = new short[0];
        // The empty form wraps a zero-length array.
        return new ReadOnlyShortCollection(empty);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        short[] value = ((ReadOnlyShortCollection) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes exactly size elements; a size larger than the stored length raises
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(getDescriptor(), index).encodeShort(value[index]);
        }
    }
}
