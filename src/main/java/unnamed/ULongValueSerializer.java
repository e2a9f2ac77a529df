package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes an unsigned long as an inline value over its raw long bits.
 */
public final class ULongValueSerializer implements ValueSerializer {
   public static final ULongValueSerializer INSTANCE = new ULongValueSerializer();
   public static final PrimitiveDescriptor descriptor;

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // The bits are read as a signed long and wrapped unchanged, so values above Long.MAX_VALUE
      // arrive as negatives and round-trip exactly.
      long decoded = decoder.decodeInline(descriptor).decodeLong();
      return new ULongValue(decoded);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      long raw = ((ULongValue)value).value;
      encoder.encodeInline(descriptor).encodeLong(raw);
   }

   static {
      // Registers under the name "kotlin.ULong" with the long primitive kind.
      descriptor = KotlinHelpers.primitiveDescriptor("kotlin.ULong", LongKind.INSTANCE);
   }
}
