package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes boolean arrays element by element through the shared element descriptor.
 */
public final class BooleanArraySerializer extends PrimitiveArraySerializer {
   public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

   public BooleanArraySerializer(SerializableSaverSource elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int getSize(Object value) {
      boolean[] array = (boolean[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object value) {
      BooleanArrayBuilder builder = (BooleanArrayBuilder) value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      boolean element = decoder.decodeBooleanElement(this.descriptor, index);
      // Must grow storage before writing, since position may equal the current capacity.
      PrimitiveArrayBuilder.ensureCapacityDefault(builder);
      builder.storage[builder.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      boolean[] array = (boolean[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      BooleanArrayBuilder builder = new BooleanArrayBuilder();
      // The builder takes the passed array as its storage rather than copying it, so appends may
      // write into that array until it is regrown.
      builder.storage = array;
      builder.position = array.length;
      // Asks for capacity 10 up front; an array already at least that long is left as is.
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new boolean[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      boolean[] content = (boolean[]) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // Writes only the first size elements, so size must not exceed the array length.
      for (int index = 0; index < size; ++index) {
         encoder.encodeBooleanElement(this.descriptor, index, content[index]);
      }
   }
}
