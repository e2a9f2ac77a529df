package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes an unsigned byte as an inline wrapper around a plain byte, so it is encoded exactly like
 * its raw byte value.
 */
public final class UByteSerializer implements Response2 {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final InlineDescriptor descriptor = XC.a("kotlin.UByte", BytePrimitive.INSTANCE);

    @Override
    public final void serialize(lt encoder, Object obj) {
        // The stored byte is signed, so a value of 200 travels as -56 and is read back into the
        // same bit pattern.
        byte b = ((UnsignedByte) obj).value;
        encoder.encodeInline(descriptor).encodeByte(b);
    }

    @Override
    public final Object deserialize(Yn decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(b);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
