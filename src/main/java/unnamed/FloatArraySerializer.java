package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FloatArraySerializer extends PrimitiveArrayCodec {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatElementSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        return fArr.length;
    }

    @Override
    public final void readElement(CompositeReader decoder, int i, Object obj) {
        FloatArrayAccumulator floatArrayBuilder = (FloatArrayAccumulator) obj;
        Intrinsics.checkNotNullParameter(floatArrayBuilder, "builder");
        float decodeFloatElement = decoder.decodeFloatElement(descriptor, i);
        // Must run before the write so position stays within the array.
        BooleanBuilderBase.ensureDefaultCapacity(floatArrayBuilder);
        float[] fArr = floatArrayBuilder.array;
        int i2 = floatArrayBuilder.position;
        floatArrayBuilder.position = i2 + 1;
        fArr[i2] = decodeFloatElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        FloatArrayAccumulator floatArrayBuilder = new FloatArrayAccumulator();
        floatArrayBuilder.array = fArr;
        floatArrayBuilder.position = fArr.length;
        // Reserves room for ten more elements after the existing ones.
        floatArrayBuilder.ensureCapacity(10);
        return floatArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object obj, int i) {
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fArr, "content");
        // Only the first i elements are written, so a larger backing array is not fully emitted.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(descriptor, i2, fArr[i2]);
        }
    }

    public FloatArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
