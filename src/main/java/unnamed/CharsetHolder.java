/*
 * Resolves charsets once, when the class loads: the platform default, and a Shift_JIS charset that
 * stays null when the runtime has none.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetHolder {
    public static final Charset defaultCharset = Charset.defaultCharset();
    public static final Charset shiftJisCharset;

    static {
        Charset sjis;
        Charset eucJp;
        try {
            // An unsupported charset is caught, so class loading goes on, and callers must
            // null-check shiftJisCharset.
            sjis = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            sjis = null;
        }
        shiftJisCharset = sjis;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
        }
        try {
            eucJp = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            eucJp = null;
        }
        // The comparison result is not used.
        if ((shiftJisCharset == null || !shiftJisCharset.equals(defaultCharset)) && eucJp != null) {
            eucJp.equals(defaultCharset);
        }
    }
}
