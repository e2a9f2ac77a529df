/*
 * Turns a background choice into a short text key. The default instance gives "default", a solid
 * or tinted colour gives its ARGB value as eight uppercase hex digits, and an image gives its id
 * after "image:". Any other implementation throws.
 */
package unnamed;

import java.util.Arrays;

public interface BackgroundSpec {

    default String describe() {
        if (equals(CardStyleDefault.INSTANCE)) {
            return "default";
        }
        if (this instanceof CardStyleSolid) {
            // For example, an argb of 0xFF112233 gives "color:FF112233". Negative ints print as
            // their 32-bit two's-complement hex.
            return String.format("color:%08X", Arrays.copyOf(new Object[]{Integer.valueOf(((CardStyleSolid) this).argb)}, 1));
        }
        if (this instanceof CardStyleTinted) {
            return String.format("tint:%08X", Arrays.copyOf(new Object[]{Integer.valueOf(((CardStyleTinted) this).argb)}, 1));
        }
        if (!(this instanceof ImageBackground)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return "image:" + ((ImageBackground) this).backgroundId;
    }
}
