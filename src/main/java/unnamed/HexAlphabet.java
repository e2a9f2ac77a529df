package unnamed;

import java.util.Arrays;

/**
 * Stands in for Guava's package-private {@code BaseEncoding.Alphabet}: the digits of a codec and
 * the reverse table that turns an ASCII digit back into its value.
 */
public final class HexAlphabet {
    public final char[] chars;
    private final byte[] decodabet = new byte[128];

    public HexAlphabet(char[] chars) {
        this.chars = chars;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            decodabet[chars[i]] = (byte) i;
        }
    }

    public int decode(char ch) throws ResponseException {
        int result = ch < 128 ? decodabet[ch] : -1;
        if (result == -1) {
            if (ch <= ' ' || ch >= 127) {
                throw new ResponseException("Unrecognized character: 0x" + Integer.toHexString(ch));
            }
            throw new ResponseException("Unrecognized character: " + ch);
        }
        return result;
    }
}
