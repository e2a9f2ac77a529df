/*
 * A kotlinx.serialization serializer that writes and reads a value as a plain string. It uses a
 * primitive STRING descriptor named "kotlin.String", and one shared instance is created when the
 * class loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class SerialNameAnnotation implements KSerializer {
    public static final SerialNameAnnotation INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Rejects null values; a non-String value fails with `ClassCastException` at the cast.
        Intrinsics.checkNotNullParameter((String) value, "value");
        encoder.encodeString((String) value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Returns whatever string the decoder yields, with no further checks.
        return decoder.decodeString();
    }

    public SerialNameAnnotation() {
    }

    static {
        SerialNameAnnotation instance = new SerialNameAnnotation();
        INSTANCE = instance;
        // The descriptor is built once and shared by every instance through `getDescriptor`.
        descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);
    }
}
