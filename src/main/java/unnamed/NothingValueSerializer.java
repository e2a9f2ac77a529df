package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.Nothing 没有实例，读写都直接抛错。 */
public final class NothingValueSerializer implements Response2 {
    public static final NothingValueSerializer instance = new NothingValueSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new InputException("'kotlin.Nothing' does not have instances", 0);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A null value fails this parameter check before the InputException below is reached.
        Intrinsics.checkNotNullParameter((Void) value, "value");
        throw new InputException("'kotlin.Nothing' cannot be serialized", 0);
    }

}
