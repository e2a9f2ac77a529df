package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

/**
 * Growable unsigned byte buffer for ByteArraySerializer; only the first position entries hold
 * data, and the result is built from that prefix.
 */
public final class UByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] storage;
    public int position;

    @Override
    public final Object build$kotlinx_serialization_core() {
        return new UByteArrayCollection(Arrays.copyOf(this.storage, this.position));
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (this.storage.length < requiredCapacity) {
            // Grows to at least double the current length.
            this.storage = Arrays.copyOf(this.storage, Math.max(requiredCapacity, this.storage.length * 2));
        }
    }
}
