package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for char arrays, writing and reading them element by element through a growable
 * builder.
 */
public final class CharArrayContentSerializer extends ArrayElementSerializerBase {
   public static final CharArrayContentSerializer INSTANCE = new CharArrayContentSerializer(CharValueSerializer.INSTANCE);

   public CharArrayContentSerializer(ValueSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }

   @Override
   public final Object empty() {
      // Decoding no elements yields a zero-length array, never null.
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
      // The builder adopts the array itself as its buffer, with position at its end, so existing
      // elements are kept and new ones append.
      CharBufferBuilder builder = new CharBufferBuilder();
      builder.buffer = array;
      builder.position = array.length;
      // Reserves room for at least 10 chars before decoding appends.
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final void writeContent(StructureEncoder encoder, Object value, int size) {
      char[] content = (char[]) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // Only the first size elements are written; size must not exceed content.length.
      for(int i = 0; i < size; ++i) {
         encoder.encodeCharElement(this.descriptor, i, content[i]);
      }

   }

   @Override
   public final void readElement(StructureDecoder decoder, int index, Object value) {
      CharBufferBuilder builder = (CharBufferBuilder) value;
      Intrinsics.checkNotNullParameter(builder, "builder");
      char element = decoder.decodeCharElement(this.descriptor, index);
      // Grows the buffer before each append so the position write stays in bounds.
      PrimitiveBuilderBase.ensureExtraCapacity(builder);
      builder.buffer[builder.position++] = element;
   }
}
