package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for kotlin.Char, delegating directly to the decoder's and encoder's char methods.
 */
public final class CharSerializer implements Response2 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", TextStyleSlot.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeChar();
    }

    @Override
    public final DataDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not a Character.
        encoder.encodeChar((Character) obj);
    }
}
