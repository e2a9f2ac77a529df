/*
 * Value holder pairing a label resource value with an integer mode and a float ratio, compared
 * field by field.
 */
package unnamed;

public final class AspectOption {
    public final int labelRes;
    public final int mode;
    public final float ratio;

    public AspectOption(int labelRes, int mode, float ratio) {
        this.labelRes = labelRes;
        this.mode = mode;
        this.ratio = ratio;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AspectOption)) {
                return false;
            }
            AspectOption aspectOption = (AspectOption)obj;
            // Float.compare treats two NaN ratios as equal and 0.0f and -0.0f as different, which
            // keeps equals consistent with the Float.hashCode used below.
            if (this.labelRes == aspectOption.labelRes && this.mode == aspectOption.mode && Float.compare(this.ratio, aspectOption.ratio) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // labelRes times 31 is folded with mode through AppUtils.combineHash, then the ratio's
        // hash is added.
        return Float.hashCode(this.ratio) + AppUtils.combineHash(Integer.hashCode(this.labelRes) * 31, 31, this.mode);
    }

    public final String toString() {
        StringBuilder formatFields = new StringBuilder("AspectOption(labelRes=").append(this.labelRes).append(", mode=").append(this.mode).append(", ratio=");
        return formatFields.append(this.ratio).append(")").toString();
    }
}
