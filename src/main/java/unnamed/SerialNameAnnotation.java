package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * String serializer with one shared INSTANCE created in the static block.
 */
public final class SerialNameAnnotation implements Response2 {
    public static final SerialNameAnnotation INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final void serialize(lt encoder, Object value) {
        Intrinsics.checkNotNullParameter((String) value, "value");
        encoder.encodeString((String) value);
    }

    @Override
    public final I50 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Yn decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeString();
    }

    public SerialNameAnnotation() {
    }

    static {
        SerialNameAnnotation instance = new SerialNameAnnotation();
        INSTANCE = instance;
        // The descriptor is named "kotlin.String", so it describes the standard string type.
        descriptor = new PrimitiveDescriptor("kotlin.String", TextStyleSlot.SLOT_P);
    }
}
