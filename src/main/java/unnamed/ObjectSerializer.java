/*
 * kotlinx.serialization serializer for a value with no fields. serialize writes an empty
 * structure, and deserialize reads one back and returns Unit. The descriptor comes from
 * IndexedFactory through a lazy in PUBLICATION mode. Concurrent first calls may each build a
 * descriptor, but all callers end up sharing one published value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ObjectSerializer implements Response2 {
    /**
     * Holds the Lazy as an Object, and getDescriptor casts it back on each call.
     */
    public final Object descriptorLazy;

    public ObjectSerializer() {
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFactory(this));
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // In sequential mode no index is read. Otherwise the only acceptable index is -1, meaning
        // no elements remain, and any real element index raises InputException.
        if (!compositeDecoderBeginStructure.decodeSequentially()) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(getDescriptor());
            if (iDecodeElementIndex != -1) {
                throw new InputException("Unexpected index " + iDecodeElementIndex, 0);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) this.descriptorLazy).getValue();
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Only the value is null-checked. Nothing is read from it, because the structure is always
        // written empty.
        Intrinsics.checkNotNullParameter(obj, "value");
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
