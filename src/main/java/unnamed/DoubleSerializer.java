package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlinx-style serializer for kotlin.Double. The descriptor is shared by all uses.
 */
public final class DoubleSerializer implements Response2 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // serialize expects a Number and throws ClassCastException on any other value. A null
        // value is not accepted either.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
