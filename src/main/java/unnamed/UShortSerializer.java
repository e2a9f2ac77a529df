/*
 * Serializes an UnsignedShort as an inline value named kotlin.UShort over the short serializer, so
 * formats see a plain short. deserialize reads that short and boxes it, and serialize unboxes it
 * and writes it. A single descriptor is shared by both paths and by getDescriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer instance = new UShortSerializer();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return new UnsignedShort(decoder.decodeInline(descriptor).decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not an UnsignedShort fails this cast with ClassCastException.
        UnsignedShort box = (UnsignedShort) obj;
        short value = box.value;
        encoder.encodeInline(descriptor).encodeShort(value);
    }
}
