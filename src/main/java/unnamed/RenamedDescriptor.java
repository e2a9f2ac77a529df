/*
 * Wraps a serial descriptor so that it reports a different serial name. Every other query,
 * including element names, indices, kind and annotations, is answered by the wrapped descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class RenamedDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final String name;

    public RenamedDescriptor(String name, SerialDescriptor original) {
        // original must not be null; name is not checked.
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        this.name = name;
    }

    @Override
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public final SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public final String getSerialName() {
        // The only member not delegated; element lookups still use the wrapped descriptor's names,
        // so renaming the type does not rename its fields.
        return this.name;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final int getElementIndex(String name) {
        // Delegated, so a field name maps to the same index as in the wrapped descriptor.
        return this.original.getElementIndex(name);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }
}
