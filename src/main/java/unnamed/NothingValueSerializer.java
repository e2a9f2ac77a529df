/*
 * KSerializer for kotlin.Nothing, shared through one static instance; it reports
 * NothingSerialDescriptor and fails every encode and decode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

/** kotlin.Nothing 没有实例，读写都直接抛错。 */
public final class NothingValueSerializer implements KSerializer {
    public static final NothingValueSerializer instance = new NothingValueSerializer();

    public static final SerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The decoder is null-checked but never read.
        throw new InputException("'kotlin.Nothing' does not have instances", 0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value fails this check, and any non-null value fails the cast to Void, which has
        // no instances, so serialize never returns.
        Intrinsics.checkNotNullParameter((Void) value, "value");
        throw new InputException("'kotlin.Nothing' cannot be serialized", 0);
    }

}
