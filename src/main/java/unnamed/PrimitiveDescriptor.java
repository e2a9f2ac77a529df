/*
 * Describes a primitive serializable value for kotlinx.serialization: a serial name plus a
 * PrimitiveKind, with no child elements. getElementsCount returns 0 and every per-element method
 * throws IllegalStateException, so code that walks elements by count never reaches them. Equality
 * uses the name and kind together, and hashCode combines the same two values.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String str, PrimitiveKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.serialName = str;
        this.kind = kind;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor other = (PrimitiveDescriptor) obj;
        // Both fields must match, so descriptors with the same name but different kinds are
        // unequal.
        return Intrinsics.areEqual(this.serialName, other.serialName) && Intrinsics.areEqual(this.kind, other.kind);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    public final int hashCode() {
        // Uses the same two fields as equals, so equal descriptors hash alike: the kind hash times
        // 31 plus the name hash.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getAnnotations() {
        // No annotations, so a metadata lookup gets an empty list rather than an exception.
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String toString() {
        // Shows only the serial name; for example, a name of Id prints PrimitiveDescriptor(Id),
        // and the kind is left out.
        return new StringBuilder("PrimitiveDescriptor(").append(this.serialName).append(')').toString();
    }
}
