/*
 * A kotlinx.serialization serializer that writes the unsigned-int wrapper as an inline Int,
 * storing only its int field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    /**
     * Named kotlin.UInt and built on IntSerializer, so formats encode it as a plain Int inside an
     * inline wrapper.
     */
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reads an int through the inline decoder for this descriptor and wraps it in a new
        // UnsignedInt.
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an UnsignedInt fails this cast.
        int i = ((UnsignedInt) obj).value;
        encoder.encodeInline(descriptor).encodeInt(i);
    }
}
