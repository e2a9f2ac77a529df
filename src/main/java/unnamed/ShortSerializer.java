/*
 * kotlinx.serialization serializer for Kotlin Short values, shared through INSTANCE. Its primitive
 * descriptor is named kotlin.Short and has kind SHORT.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The decoded primitive short is returned boxed as a Short.
      return decoder.decodeShort();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Accepts any Number and narrows it with shortValue, so 70000 is written as 4464 (70000 −
      // 65536) rather than being rejected.
      encoder.encodeShort(((Number)value).shortValue());
   }

   static {
      descriptor = new PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);
   }
}
