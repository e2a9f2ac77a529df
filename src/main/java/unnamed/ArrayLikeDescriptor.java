/*
 * Describes a serial descriptor of enum kind whose element descriptors are built on first use by a
 * synchronized lazy holder and then reused. Equality and hashing depend only on the serial name
 * and the element names. equals accepts any SerialDescriptor of enum kind with the same name and
 * the same set of names, and hashCode folds the names into the name's hash. toString prints the
 * name followed by its element names in parentheses.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ArrayLikeDescriptor extends PluginGeneratedSerialDescriptor {
    /**
     * Returned by getKind; equals requires the other descriptor to report this same kind.
     */
    public final SerialKind kind = SerialKind.ENUM.INSTANCE;
    public final SynchronizedLazy elements;

    public ArrayLikeDescriptor(String serialName, int elementCount) {
        super(serialName, null, elementCount);
        // The builder receives the count, the name and this descriptor, and runs only when
        // getElementDescriptor first reads the value.
        this.elements = new SynchronizedLazy(new DescriptorBuilderLambda(elementCount, serialName, this));
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SerialDescriptor)) {
            SerialDescriptor other = (SerialDescriptor) obj;
            // Names are compared as sets, so order and repeats do not matter: names [A, B] equal
            // names [B, A].
            if (other.getKind() == SerialKind.ENUM.INSTANCE && getSerialName().equals(other.getSerialName()) && Intrinsics.areEqual(elementNames(this), elementNames(other))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // Indexes into the lazily built array, so an index outside that array throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elements.getValue())[index];
    }

    @Override
    public final int hashCode() {
        // Example: with a name hash h and names a then b, namesHash = (31 + a.hashCode()) * 31 +
        // b.hashCode() and the result is h * 31 + namesHash; a null name adds 0.
        int hashCode = getSerialName().hashCode();
        ULongArrayIterator namesIterator = new ULongArrayIterator(this);
        int namesHash = 1;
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

    /**
     * The element names as a set: the cached one of a generated descriptor, else collected.
     */
    public static Set elementNames(SerialDescriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }
        // Built anew on each call, and repeated names collapse into one entry.
        HashSet names = new HashSet(descriptor.getElementsCount());
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }

    @Override
    public final String toString() {
        // For the name Color with elements RED and GREEN this gives "Color(RED, GREEN)"; a limit
        // of -1 means the list is never cut short.
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getSerialName().concat("("), ")", -1, "...", null);
    }
}
