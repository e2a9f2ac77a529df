package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * ReflectedType that hands each query to the wrapped origin type.
 */
public final class KTypeWrapper implements ReflectedType {
    public final ReflectedType delegate;

    /**
     * The casts assume the delegate is itself a KTypeWrapper; any other ReflectedType throws
     * ClassCastException.
     */
    public final List getArguments() {
        return ((KTypeWrapper) this.delegate).getArguments();
    }

    public final TypeClassifier getClassifier() {
        return ((KTypeWrapper) this.delegate).getClassifier();
    }

    public final boolean isMarkedNullable() {
        return ((KTypeWrapper) this.delegate).isMarkedNullable();
    }

    public KTypeWrapper(ReflectedType origin) {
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
        TypeClassifier classifier = getClassifier();
        if (!(classifier instanceof TypeClassifier)) {
            return false;
        }
        ReflectedType type = other instanceof ReflectedType ? (ReflectedType) other : null;
        if (type != null) {
            obj = ((KTypeWrapper) type).getClassifier();
        }
        if (!(obj instanceof TypeClassifier)) {
            return false;
        }
        return ClassMapping.getJavaClass((TypeClassifier) classifier).equals(ClassMapping.getJavaClass((TypeClassifier) obj));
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
