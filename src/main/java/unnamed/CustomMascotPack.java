/*
 * Immutable value holding a mascot pack's id, display name and slot map, with equality, hash code
 * and text form all computed from those three fields in that order.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CustomMascotPack {
    public final String displayName;
    public final String id;
    public final Object slots;

    public CustomMascotPack(String id, String displayName, Map slots) {
        // Only id is null-checked; displayName and slots are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.slots = slots;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CustomMascotPack)) {
                return false;
            }
            CustomMascotPack customMascotPack = (CustomMascotPack) obj;
            // id is compared null-aware, while displayName and slots are compared with their own
            // equals.
            if (!Intrinsics.areEqual(this.id, customMascotPack.id) || !this.displayName.equals(customMascotPack.displayName) || !this.slots.equals(customMascotPack.slots)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: the result is slotsHash + 31 * (nameHash + 31 * idHash), the usual
        // 31-multiplier combination over the fields in declaration order.
        return this.slots.hashCode() + (this.displayName.hashCode() + (this.id.hashCode() * 31)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sbBuildString = new StringBuilder().append("CustomMascotPack(id=").append(this.id).append(", displayName=").append(this.displayName).append(", slots=");
        sbBuildString.append(this.slots);
        sbBuildString.append(")");
        return sbBuildString.toString();
    }
}
