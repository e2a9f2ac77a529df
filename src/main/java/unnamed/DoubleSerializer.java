/*
 * Serializes Kotlin double values by handing them straight to the encoder and decoder as
 * primitives, under one shared descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    /**
     * Primitive descriptor named kotlin.Double, shared by every use of the singleton.
     */
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoded primitive is boxed because the method returns Object.
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and writes its double value; a value that is not a Number throws
        // ClassCastException.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
