/*
 * InputFilter that rejects any edit that would make the text longer than maxLength and lets every
 * other edit through unchanged.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: replacing 2 of 4 characters with 3 gives 4 − 2 + 3 = 5, so with maxLength 4 the
        // whole insertion is dropped, while null accepts it as typed.
        int length = (dest.length() - (dend - dstart)) + (end - start);
        if (length > this.maxLength) {
            return "";
        }
        return null;
    }
}
