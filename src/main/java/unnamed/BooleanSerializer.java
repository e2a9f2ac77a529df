/*
 * Reads and writes Kotlin Boolean values through kotlinx.serialization, using one shared instance
 * and a primitive descriptor named kotlin.Boolean of kind BOOLEAN.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeBoolean();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is cast to Boolean and unboxed, so a null value throws NullPointerException and
      // a value of any other type throws ClassCastException.
      encoder.encodeBoolean((Boolean)value);
   }
}
