/*
 * Holds one named icon set for dock tabs, with per-tab idle and active icon maps. Its lookups fall
 * back to built-in vector icons for any tab missing from a map. The slots map is always empty.
 * Equality, hashing and the text form cover id, display name, both maps and slots, and the text
 * form also prints a fixed false preserveColors value.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconPickerState {
    public final String id;
    public final Map slots;
    public final String displayName;
    public final Map idle;
    public final Map active;

    public IconPickerState(String id, String displayName, Map idle, Map active, int defaults) {
        // One shared empty map fills slots and any map the mask clears. For example, a mask of 12
        // empties both idle and active, while a mask of 4 empties only idle and keeps active as
        // given.
        Map emptyMap = MapsKt.emptyMap();
        // bits 4 and 8 of the mask replace idle and active with the empty map
        Map idleMap = (defaults & 4) != 0 ? emptyMap : idle;
        Map activeMap = (defaults & 8) != 0 ? emptyMap : active;
        this.id = id;
        this.displayName = displayName;
        this.idle = idleMap;
        this.active = activeMap;
        this.slots = emptyMap;
    }

    public final ItemIcon getActiveIcon(DockTab navItem) {
        // A null tab throws here, before any lookup.
        Intrinsics.checkNotNullParameter(navItem, "tab");
        ItemIcon itemIcon = (ItemIcon) this.active.get(navItem);
        // A tab that is absent from the active map, or mapped to null, gets a new VectorIcon built
        // from the default active icon on each call.
        if (itemIcon == null) {
            return new VectorIcon(DockTabIcons.getActiveIcon(navItem));
        }
        return itemIcon;
    }

    public final ItemIcon getIdleIcon(DockTab navItem) {
        Intrinsics.checkNotNullParameter(navItem, "tab");
        ItemIcon itemIcon = (ItemIcon) this.idle.get(navItem);
        // Same fallback as the active lookup, but using the default idle icon.
        if (itemIcon == null) {
            return new VectorIcon(DockTabIcons.getIdleIcon(navItem));
        }
        return itemIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPickerState)) {
            return false;
        }
        IconPickerState iconPickerState = (IconPickerState) obj;
        return this.id.equals(iconPickerState.id) && this.displayName.equals(iconPickerState.displayName) && this.idle.equals(iconPickerState.idle) && this.active.equals(iconPickerState.active) && this.slots.equals(iconPickerState.slots);
    }

    @Override
    public final int hashCode() {
        // Adds the constant 1237 from Boolean.hashCode(false) after the usual multiply-by-31
        // chain, matching the fixed preserveColors=false in toString.
        return Boolean.hashCode(false) + ((this.slots.hashCode() + ((this.active.hashCode() + ((this.idle.hashCode() + (this.displayName.hashCode() + (this.id.hashCode() * 31)) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ColorHelper.newBuilder("DockIconSet(id=", this.id, ", displayName=", this.displayName, ", idle=");
        sb.append(this.idle);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", slots=");
        sb.append(this.slots);
        sb.append(", preserveColors=false)");
        return sb.toString();
    }
}
