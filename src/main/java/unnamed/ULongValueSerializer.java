/*
 * Serializes UnsignedLong as an inline value named kotlin.ULong over a plain long, so encoders see
 * an ordinary 64-bit integer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class ULongValueSerializer implements KSerializer {
   public static final ULongValueSerializer INSTANCE = new ULongValueSerializer();
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Reads the raw signed long and keeps its bits, so a stored -1 becomes an UnsignedLong with
      // data -1.
      long decoded = decoder.decodeInline(descriptor).decodeLong();
      return new UnsignedLong(decoded);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not an UnsignedLong throws ClassCastException.
      long raw = ((UnsignedLong)value).data;
      encoder.encodeInline(descriptor).encodeLong(raw);
   }

   static {
      // Built once, when the class loads.
      descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);
   }
}
