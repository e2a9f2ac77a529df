/*
 * Serializes char arrays element by element for kotlinx.serialization. Encoding writes each char
 * with its index; decoding fills a CharArrayBuilder one char per readElement call, and toBuilder
 * seeds such a builder from an existing array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArrayContentSerializer extends PrimitiveArraySerializer {
   /**
    * Shared instance whose element descriptor comes from CharSerializer.
    */
   public static final CharArrayContentSerializer INSTANCE = new CharArrayContentSerializer(CharSerializer.INSTANCE);

   public CharArrayContentSerializer(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }

   @Override
   public final Object empty() {
      return new char[0];
   }

   @Override
   public final int collectionSize(Object value) {
      char[] array = (char[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      return array.length;
   }

   @Override
   public final Object toBuilder(Object value) {
      char[] array = (char[]) value;
      Intrinsics.checkNotNullParameter(array, "<this>");
      CharArrayBuilder builder = new CharArrayBuilder();
      // The builder takes the given array itself as its buffer and its length as the count already
      // filled, then asks for room for at least 10 chars.
      builder.buffer = array;
      builder.length = array.length;
      builder.ensureCapacity$kotlinx_serialization_core(10);
      return builder;
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      char[] content = (char[]) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // Writes only the first size chars; a size above content.length throws
      // ArrayIndexOutOfBoundsException.
      for(int i = 0; i < size; ++i) {
         encoder.encodeCharElement(getDescriptor(), i, content[i]);
      }

   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder value, boolean checkIndex) {
      CharArrayBuilder builder = (CharArrayBuilder) value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      char element = decoder.decodeCharElement(getDescriptor(), index);
      // Grows before the store so index length is in range; the post-increment then counts the new
      // char, e.g. length 3 writes slot 3 and becomes 4.
      builder.ensureCapacity$kotlinx_serialization_core(builder.length + 1);
      builder.buffer[builder.length++] = element;
   }
}
