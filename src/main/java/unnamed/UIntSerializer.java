package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes UInt as its raw 32-bit pattern through an inline int encoding, so values above
 * Int.MAX_VALUE appear as negative ints.
 */
public final class UIntSerializer implements Response2 {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveKindDescriptor descriptor = KotlinRuntime.primitiveDescriptor("kotlin.UInt", IntKind.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        int i = ((UnsignedInt) obj).value;
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
