package unnamed;

/**
 * Serializer for kotlin.Byte that delegates directly to the encoder and decoder byte calls.
 */
public final class ByteSerializer implements Response2 {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveDescriptor descriptor;

   static {
      descriptor = new PrimitiveDescriptor("kotlin.Byte", TextStyleSlot.SLOT_I);
   }

   @Override
   public final Object deserialize(Yn decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final I50 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(lt encoder, Object value) {
      // Any Number is accepted and narrowed, so values outside the byte range wrap around.
      encoder.encodeByte(((Number)value).byteValue());
   }
}
