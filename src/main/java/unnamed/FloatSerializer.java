package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for kotlin.Float that hands values straight to the encoder and decoder.
 */
public final class FloatSerializer implements SerializableSaverSource {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", TextStyleSlot.SLOT_L);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeFloat();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // value must be a Number; anything else throws ClassCastException.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
