/*
 * Wraps a non-null KType and forwards the four KType queries to it, while defining equality by
 * delegate equality plus the Java class of a KClass classifier.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.jvm.internal.Intrinsics;

public final class KTypeWrapper implements KType {
    public final KType delegate;

    /**
     * Each query is passed straight to the delegate, whatever ReflectedType it is.
     */
    public final List getArguments() {
        return this.delegate.getArguments();
    }

    public final KClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    public KTypeWrapper(KType origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.delegate = origin;
    }

    /**
     * True only when other is a KTypeWrapper with an equal delegate and both classifiers are
     * KClasses mapping to the same Java class. A plain KType, even the delegate itself, compares
     * unequal, and so does a wrapper whose classifier is not a KClass, such as a type parameter.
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
        KClassifier classifier = getClassifier();
        if (!(classifier instanceof KClass)) {
            return false;
        }
        KType type = other instanceof KType ? (KType) other : null;
        if (type != null) {
            obj = type.getClassifier();
        }
        if (!(obj instanceof KClass)) {
            return false;
        }
        return JvmClassMappingKt.getJavaClass((KClass) classifier).equals(JvmClassMappingKt.getJavaClass((KClass) obj));
    }

    /**
     * Hashes the delegate alone, which stays consistent with equals because equal wrappers have
     * equal delegates.
     */
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}
