/*
 * Immutable kotlinx.serialization descriptor for a class-like type, filled once from a
 * SerialDescriptorBuilder. The constructor copies the builder's element names, descriptors,
 * annotations and optional flags into parallel arrays indexed by element position. It also builds
 * a name-to-index map and a name set for lookups, and every per-index accessor reads straight from
 * those arrays. Equality compares the serial name, the type parameters and each element
 * descriptor's serial name and kind. hashCode is delegated to hashLazy, built over
 * DescriptorHashInitializer.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.IntRange;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ClassSerialDescriptor implements SerialDescriptor, KeySetProvider {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final SynchronizedLazy hashLazy;

    /**
     * elementsCount is taken as given and is not derived from the builder's list sizes. The
     * per-index accessors index the arrays directly, so any index at or past an array's length
     * throws ArrayIndexOutOfBoundsException.
     */
    public ClassSerialDescriptor(String serialName, SerialKind serialKind, int elementsCount, List typeParameters, SerialDescriptorBuilder serialDescriptorBuilder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = serialKind;
        this.elementsCount = elementsCount;
        ArrayList<String> names = serialDescriptorBuilder.elementNames;
        // This hash set backs getKeys, giving membership tests over element names without scanning
        // the array.
        this.elementNameSet = CollectionsKt.toHashSet(names);
        Object[] nameArray = names.toArray(new String[0]);
        this.elementNames = (String[])nameArray;
        this.elementDescriptors = CloseableUtils.toDescriptorArray(serialDescriptorBuilder.elementDescriptors);
        Object[] annotationArray = serialDescriptorBuilder.elementAnnotations.toArray(new List[0]);
        this.elementAnnotations = (List[])annotationArray;
        this.elementOptional = CollectionsKt.toBooleanArray(serialDescriptorBuilder.elementOptional);
        Intrinsics.checkNotNullParameter(this.elementNames, "<this>");
        // Pairs each name with its position, e.g. names [id, title] become id->0 and title->1. If
        // a name repeats, MapsKt.toMap keeps the later index.
        Iterable<IndexedValue<String>> iterableWrapper = ArraysKt.withIndex(this.elementNames);
        ArrayList namePairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableWrapper, 10));
        for (IndexedValue<String> entry : iterableWrapper) {
            namePairs.add(new Pair(entry.getValue(), entry.getIndex()));
        }
        this.indexByName = MapsKt.toMap(namePairs);
        this.typeParameterDescriptors = CloseableUtils.toDescriptorArray(typeParameters);
        // hashCode takes its result from here; DescriptorHashInitializer is handed this
        // descriptor.
        this.hashLazy = new SynchronizedLazy(new DescriptorHashInitializer(this, 9));
    }

    @Override
    public final Set getKeys() {
        return this.elementNameSet;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * The value from hashLazy is cast to Number and unboxed, so the initializer has to produce a
     * numeric result.
     */
    @Override
    public final int hashCode() {
        return ((Number)this.hashLazy.getValue()).intValue();
    }

    public final boolean equals(Object obj) {
        boolean matches;
        if (this != obj) {
            matches = false;
            if (!(obj instanceof ClassSerialDescriptor)) {
                return false;
            }
            SerialDescriptor sd = (SerialDescriptor)obj;
            // The cheap checks run first: serial name, type parameter descriptors compared
            // element-wise by Arrays.equals, then element count. A mismatch in any of them returns
            // false before the per-element loop.
            if (Intrinsics.areEqual(this.serialName, sd.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((ClassSerialDescriptor)obj).typeParameterDescriptors) && this.elementsCount == sd.getElementsCount()) {
                int index = 0;
                // Walks positions 0 to elementsCount-1, comparing each element descriptor's serial
                // name and kind. The first mismatch breaks out with matches still false; reaching
                // the end sets it true. Element names and optional flags are not compared.
                while (true) {
                    if (index < this.elementsCount) {
                        if (Intrinsics.areEqual(this.elementDescriptors[index].getSerialName(), sd.getElementDescriptor(index).getSerialName()) && Intrinsics.areEqual(this.elementDescriptors[index].getKind(), sd.getElementDescriptor(index).getKind())) {
                            index++;
                            continue;
                        }
                    } else {
                        matches = true;
                    }
                    break;
                }
                if (matches) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    /**
     * Names not in the map give CompositeDecoder.UNKNOWN_NAME, the sentinel decoders check for
     * when they meet a key the class does not declare.
     */
    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) this.indexByName.get(name);
        return index != null ? index : CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    /**
     * Class-level annotations are not kept, so this list is always empty; per-element annotations
     * come from getElementAnnotations.
     */
    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    public final String toString() {
        IntRange until = MathUtils2.until(0, this.elementsCount);
        StringBuilder sb = new StringBuilder();
        // Joins the element indices 0 until elementsCount with ", " after a prefix built from
        // serialName and '(', and closes with ')'. The limit -1 disables truncation, so "..."
        // never appears. ForwardingFunction, bound to this descriptor, renders each index.
        return CollectionsKt.joinToString(until, ", ", AppUtils.appendStringAndChar('(', this.serialName, sb), ")", -1, "...", new ForwardingFunction(this, 6));
    }
}
