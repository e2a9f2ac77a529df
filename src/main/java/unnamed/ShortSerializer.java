package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer that maps a Kotlin Short to the decoder's and encoder's native short.
 */
public final class ShortSerializer implements Response2 {
   public static final ShortSerializer INSTANCE = new ShortSerializer();
   public static final PrimitiveDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeShort();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Values outside the short range are truncated by shortValue rather than rejected.
      encoder.encodeShort(((Number)value).shortValue());
   }

   static {
      descriptor = new PrimitiveDescriptor("kotlin.Short", BuiltinSerializers.SHORT);
   }
}
