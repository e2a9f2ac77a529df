package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UShortSerializer implements Response2 {
    public static final UShortSerializer instance = new UShortSerializer();
    /**
     * Serialized as a primitive short inline; values above Short.MAX_VALUE travel as negative
     * shorts and come back to the same bits.
     */
    public static final PrimitiveDescriptor descriptor = KotlinSupport.primitiveDescriptor("kotlin.UShort", ShortKind.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new UShortBox(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UShortBox box = (UShortBox) obj;
        short value = box.value;
        // Writes the raw 16 bits; the unsigned view is restored only by deserialize.
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}
