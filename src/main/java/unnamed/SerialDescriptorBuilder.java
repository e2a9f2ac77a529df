/*
 * Collects the elements of a serial descriptor under one serialName in parallel lists. Position i
 * of elementNames, elementDescriptors, elementAnnotations and elementOptional describes the same
 * element. elementNameSet only guards against repeated names, and addElement appends to all four
 * lists together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public SerialDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.elementNames = new ArrayList<>();
        this.elementNameSet = new HashSet<>();
        this.elementDescriptors = new ArrayList<>();
        this.elementAnnotations = new ArrayList<>();
        this.elementOptional = new ArrayList<>();
    }

    public static void addElement(SerialDescriptorBuilder sdb, String elementName, SerialDescriptor descriptor) {
        sdb.getClass();
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // A repeated name throws before any list changes, so the lists stay aligned. Example:
        // adding id twice to User fails with Element with name 'id' is already registered in User.
        if (!sdb.elementNameSet.add(elementName)) {
            String message = new StringBuilder("Element with name '").append(elementName).append("' is already registered in ").append(sdb.serialName).toString();
            throw new IllegalArgumentException(message.toString());
        }
        sdb.elementNames.add(elementName);
        sdb.elementDescriptors.add(descriptor);
        // New elements get no annotations and are marked required, with optional set to false.
        sdb.elementAnnotations.add(CollectionsKt.emptyList());
        Boolean optional = false;
        sdb.elementOptional.add(optional);
    }
}
