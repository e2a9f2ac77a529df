/*
 * Serializes an unsigned byte wrapper as an inline value around a plain byte, under a descriptor
 * named kotlin.UByte that is built from the byte serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an UnsignedByte; its stored byte bits are written unchanged, so a value held
        // as -56 is encoded as byte -56.
        byte b = ((UnsignedByte) obj).value;
        encoder.encodeInline(descriptor).encodeByte(b);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        byte b = decoder.decodeInline(descriptor).decodeByte();
        // Wraps the decoded byte bits without conversion.
        return new UnsignedByte(b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
