/*
 * Encodes and decodes Kotlin boolean arrays element by element through the kotlinx.serialization
 * primitive-array base class, with one shared instance. On decode, the base class gets a builder
 * from toBuilder or empty and feeds it one readElement call per index. On encode, it asks
 * collectionSize for the length, then writeContent writes that many elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.BooleanArrayBuilder;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
   /**
    * Shared instance whose element serializer is the boolean serializer.
    */
   public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

   public BooleanArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   /**
    * Reports the array length, which the base class uses as the element count when encoding.
    */
   @Override
   public final int collectionSize(Object value) {
      boolean[] array = (boolean[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   /**
    * Decodes the boolean at index and appends it to the builder, so elements must arrive in order.
    */
   @Override
   public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder value, boolean checkIndex) {
      BooleanArrayBuilder builder = (BooleanArrayBuilder) value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      boolean element = decoder.decodeBooleanElement(getDescriptor(), index);
      builder.append$kotlinx_serialization_core(element);
   }

   @Override
   public final Object toBuilder(Object value) {
      boolean[] array = (boolean[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      // The builder takes the passed array as its storage rather than copying it, so appends may
      // write into that array until it is regrown.
      // Asks for capacity 10 up front; an array already at least that long is left as is.
      BooleanArrayBuilder builder = new BooleanArrayBuilder(array);
      return builder;
   }

   /**
    * A zero-length array serves as the starting value when decoding begins without an existing
    * array.
    */
   @Override
   public final Object empty() {
      return new boolean[0];
   }

   /**
    * Writes elements 0 to size-1; a size larger than the array throws
    * ArrayIndexOutOfBoundsException.
    */
   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      boolean[] content = (boolean[]) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      for (int index = 0; index < size; ++index) {
         encoder.encodeBooleanElement(getDescriptor(), index, content[index]);
      }
   }
}
