/*
 * Generated serializer that refuses to encode, decode or describe anything: those three methods
 * throw IllegalStateException. The child and type-parameter serializer queries still return
 * results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UnsupportedSerializer implements GeneratedSerializer {
    public final KSerializer elementSerializer;

    public UnsupportedSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        // The decoder null check runs first, so a null decoder fails the Kotlin parameter check
        // before the unsupported message is thrown.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Each call returns a fresh one-element array around the wrapped elementSerializer.
        return new KSerializer[]{elementSerializer};
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
