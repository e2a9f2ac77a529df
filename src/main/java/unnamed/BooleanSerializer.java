package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanSerializer implements Response2 {
   public static final BooleanSerializer INSTANCE = new BooleanSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", TextStyleSlot.SLOT_H);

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
      // Throws if value is null or not a Boolean.
      encoder.encodeBoolean((Boolean)value);
   }
}
