package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that reads and writes a Kotlin Int under the kotlin.Int primitive
 * descriptor.
 */
public final class IntSerializer implements SerializableSaverSource {
   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeInt();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed, so a long value outside int range wraps.
      encoder.encodeInt(((Number) value).intValue());
   }
}
