/*
 * An animation event with no fields: all instances are equal to each other, share one constant
 * hash code and print the same fixed message, so any instance can stand in for another.
 */
package unnamed;

public final class UnsupportedState extends AnimationEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnsupportedState)) {
                return false;
            }
            ((UnsupportedState) obj).getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1647831255;
    }

    @Override
    public final String toString() {
        return "Unsupported(message=\u6b64\u6e90\u5207\u7247\u5747\u4e3a\u56fe\u7247\uff0c\u65e0\u53ef\u64ad\u653e\u7684\u89c6\u9891\u6570\u636e)";
    }
}
