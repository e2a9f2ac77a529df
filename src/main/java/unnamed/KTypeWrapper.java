package unnamed;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;

/**
 * ReflectedType that hands each query to the wrapped origin type.
 */
public final class KTypeWrapper implements KType {
    public final KType delegate;

    /**
     * The casts assume the delegate is itself a KTypeWrapper; any other ReflectedType throws
     * ClassCastException.
     */
    public final List getArguments() {
        return ((KTypeWrapper) this.delegate).getArguments();
    }

    public final KClass getClassifier() {
        return ((KTypeWrapper) this.delegate).getClassifier();
    }

    public final boolean isMarkedNullable() {
        return ((KTypeWrapper) this.delegate).isMarkedNullable();
    }

    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    public KTypeWrapper(KType origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.delegate = origin;
    }

    /**
     * Equal only when the other object is a wrapper with an equal delegate and both classifiers
     * map to the same Java class.
     */
    @Override
    public final boolean equals(Object other) {
        Object obj = null;
        if (other == null) {
            return false;
        }
        KTypeWrapper wrapper = other instanceof KTypeWrapper ? (KTypeWrapper) other : null;
        if (!Intrinsics.areEqual(this.delegate, wrapper != null ? wrapper.delegate : null)) {
            return false;
        }
        KClass classifier = getClassifier();
        if (!(classifier instanceof KClass)) {
            return false;
        }
        KType type = other instanceof KType ? (KType) other : null;
        if (type != null) {
            obj = ((KTypeWrapper) type).getClassifier();
        }
        if (!(obj instanceof KClass)) {
            return false;
        }
        return JvmClassMappingKt.getJavaClass((KClass) classifier).equals(JvmClassMappingKt.getJavaClass((KClass) obj));
    }

    @Override
    public final int hashCode() {
        // Uses only the delegate, so equal wrappers share a hash code.
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}
