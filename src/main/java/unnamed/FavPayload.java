/*
 * Value holder for two lists, items and folders, whose equality, hash and text form are built from
 * both.
 */
package unnamed;

import java.util.ArrayList;

public final class FavPayload {
    public final ArrayList items;
    public final ArrayList folders;

    public FavPayload(ArrayList items, ArrayList folders) {
        this.items = items;
        this.folders = folders;
    }

    /**
     * Two payloads are equal only when both lists are equal element by element under
     * ArrayList.equals; a null items list in this instance throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavPayload)) {
            return false;
        }
        FavPayload favPayload = (FavPayload) obj;
        if (!this.items.equals(favPayload.items) || !this.folders.equals(favPayload.folders)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The items hash is multiplied by 31 before the folders hash is added, so swapping the two
        // lists usually changes the result.
        return this.folders.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "FavPayload(items=" + this.items + ", folders=" + this.folders + ")";
    }
}
