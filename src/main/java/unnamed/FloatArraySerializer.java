/*
 * kotlinx.serialization serializer for float[] built on PrimitiveArraySerializer, which drives the
 * collection loop. Encoding asks for the size, then writes each element by index. Decoding starts
 * from empty() or from an existing array through toBuilder, appends each decoded float to a
 * FloatArrayBuilder, and leaves turning the builder back into an array to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared singleton whose element serializer is FloatSerializer.INSTANCE, so the descriptor it
     * reports describes float elements.
     */
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        // The size written before the content is the full array length; an empty array gives 0.
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, PrimitiveArrayBuilder obj, boolean checkIndex) {
        // The base class hands over the builder it created through toBuilder, so the cast relies
        // on that pairing.
        FloatArrayBuilder floatArrayBuilder = (FloatArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(floatArrayBuilder, "builder");
        // Reads the float at element index i of this serializer's descriptor and appends it; order
        // follows the indices the decoder supplies.
        float decodeFloatElement = decoder.decodeFloatElement(getDescriptor(), i);
        floatArrayBuilder.append$kotlinx_serialization_core(decodeFloatElement);
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        // Wraps the existing array, so decoding into a present value extends it rather than
        // starting from zero.
        FloatArrayBuilder floatArrayBuilder = new FloatArrayBuilder(fArr);
        return floatArrayBuilder;
    }

    @Override
    public final Object empty() {
        // Starting value when nothing is decoded into; a zero-length array.
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fArr, "content");
        // Writes only the first i elements at indices 0 to i-1; i larger than the array length
        // would throw ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(getDescriptor(), i2, fArr[i2]);
        }
    }

    /**
     * The element serializer is passed to the base class, which builds the array descriptor from
     * it.
     */
    public FloatArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
