package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongSerializer implements Response2 {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * Single shared descriptor for the primitive named "kotlin.Long".
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", TextStyleSlot.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder throws before anything is decoded.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with longValue, so 2.9 is written as 2.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
