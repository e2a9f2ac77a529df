package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Descriptor for an enum-kind type whose element descriptors are built lazily on first use.
 */
public final class ArrayLikeDescriptor extends GeneratedDescriptor {
    public final DescriptorKind kind = DescriptorKind.ENUM;
    public final SynchronizedLazy elements;

    public ArrayLikeDescriptor(String serialName, int elementCount) {
        super(serialName, null, elementCount);
        // Elements are created once, synchronized, on first access.
        this.elements = LazyKt.lazy(new ElementDescriptorsFactory(elementCount, serialName, this));
    }

    @Override
    public final SerialKindBase getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof TypeDescriptor)) {
            TypeDescriptor other = (TypeDescriptor) obj;
            // Equal when the other descriptor is also ENUM with the same serial name and element
            // names, regardless of its class.
            if (other.getKind() == DescriptorKind.ENUM && this.serialName.equals(other.getSerialName()) && Intrinsics.areEqual(SerialKindBase.elementNames(this), SerialKindBase.elementNames(other))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // An index outside 0 to elementCount minus 1 throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.elements.getValue())[index];
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        ULongArrayIterator namesIterator = new ULongArrayIterator(this);
        int namesHash = 1;
        // Uses the List.hashCode recipe over element names, with null counted as 0, matching
        // name-based equals.
        while (namesIterator.hasNext()) {
            int nameHash;
            String name = (String) namesIterator.next();
            namesHash *= 31;
            if (name != null) {
                nameHash = name.hashCode();
            } else {
                nameHash = 0;
            }
            namesHash += nameHash;
        }
        return (hashCode * 31) + namesHash;
    }

    @Override
    public final String toString() {
        // Renders as serialName(name1, name2), for example Grade(S, A).
        return CollectionsKt.joinToString(new IterableWrapper(this, 7), ", ", this.serialName.concat("("), ")", -1, "...", null);
    }
}
