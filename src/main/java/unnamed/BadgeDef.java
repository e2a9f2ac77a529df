/*
 * Immutable value holding a badge's id, name and condition string, with equality, hashing and a
 * text form over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeDef {
    public final String id;
    public final String name;
    public final String condition;

    public BadgeDef(String id, String name, String condition) {
        this.id = id;
        this.name = name;
        this.condition = condition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeDef)) {
            return false;
        }
        BadgeDef badgeDef = (BadgeDef) obj;
        // Fields are compared in the order id, name, condition, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.id, badgeDef.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, badgeDef.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.condition, badgeDef.condition);
    }

    @Override
    public final int hashCode() {
        // Combines the id hash times 31 with name through AppUtils.hashString, then adds the
        // condition hash; a null id or condition throws NullPointerException.
        return this.condition.hashCode() + AppUtils.hashString(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // Produces text such as BadgeDef(id=a, name=b, condition=c).
        StringBuilder builder = ColorHelper.startBuilder("BadgeDef(id=", this.id, ", name=", this.name, ", condition=");
        return builder.append(this.condition).append(")").toString();
    }
}
