/*
 * Serializes Kotlin Int values through a single shared instance and one primitive descriptor named
 * "kotlin.Int". Decoding reads one int from the decoder and returns it boxed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class IntSerializer implements KSerializer {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeInt();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * The value must be a Number; null throws NullPointerException and any other type throws
    * ClassCastException. Its intValue is what gets encoded.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.encodeInt(((Number) value).intValue());
   }
}
