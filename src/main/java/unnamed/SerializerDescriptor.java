/*
 * Wraps one fixed serializer and returns it from createResult whatever type argument serializers
 * are given, even an empty list. Equality and hash code follow the wrapped serializer, so two
 * wrappers of equal serializers compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerDescriptor extends ResultFactory {

    public final Response2 serializer;

    public SerializerDescriptor(Response2 sVar) {
        this.serializer = sVar;
    }

    @Override // unnamed.ResultFactory
    public final Response2 createResult(List typeParamsSerializers) {
        return this.serializer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof SerializerDescriptor) && Intrinsics.areEqual(((SerializerDescriptor) obj).serializer, this.serializer);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
