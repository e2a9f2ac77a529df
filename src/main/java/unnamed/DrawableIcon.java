/*
 * Value holder for an icon given by an int resource id. Equality and hashing use only that id, so
 * two instances with the same id are interchangeable, for example as map keys.
 */
package unnamed;

public final class DrawableIcon implements ItemIcon {
    public final int resId;

    public DrawableIcon(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DrawableIcon) && this.resId == ((DrawableIcon) other).resId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "Bitmap(res=" + this.resId + ")";
    }
}
