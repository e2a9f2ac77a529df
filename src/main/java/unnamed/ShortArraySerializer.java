package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for a short array wrapper, reading and writing each element inline.
 */
public final class ShortArraySerializer extends nX {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(He0.a);

    public ShortArraySerializer(UE elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int e(Object obj) {
        short[] value = ((Ee0) obj).a;
        Intrinsics.checkNotNullParameter(value, "$this$collectionSize");
        return value.length;
    }

    @Override
    public final void h(cl decoder, int index, Object obj) {
        Fe0 builder = (Fe0) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        short decodeShort = decoder.decodeInlineElement(this.b, index).decodeShort();
        // Called before the write so the builder has room for the new element.
        lX.c(builder);
        builder.a[builder.b++] = decodeShort;
    }

    @Override
    public final Object i(Object obj) {
        short[] value = ((Ee0) obj).a;
        Intrinsics.checkNotNullParameter(value, "$this$toBuilder");
        Fe0 builder = new Fe0();
        builder.a = value;
        builder.b = value.length;
        // Reserves extra capacity so the following appends do not grow the array each time.
        builder.b(10);
        return builder;
    }

    @Override
    public final Object l() {
        short[] empty = new short[0];
        return new Ee0(empty);
    }

    @Override
    public final void m(dl encoder, Object obj, int size) {
        short[] value = ((Ee0) obj).a;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Only the first size elements are written; size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeInlineElement(this.b, index).encodeShort(value[index]);
        }
    }
}
