/*
 * Encodes bytes as two-character base-16 text and decodes it back, using the 16-character alphabet
 * given to the constructor. Encoding reads a precomputed 512-entry table; decoding uses the
 * alphabet's own decode.
 */
package unnamed;

import androidx.core.util.Preconditions;
import java.util.Objects;

import java.io.IOException;

public final class Base16Codec extends CodecBase {
   public final char[] hexChars;

   public Base16Codec(HexAlphabet alphabet) {
       super(alphabet, null);
       // Example: byte 0xAB (171) reads chars[10] at index 171 and chars[11] at index 171|256 =
       // 427.
       this.hexChars = new char[512];
       char[] chars = alphabet.chars;
       Preconditions.checkArgument(chars.length == 16);

      // first half holds the high nibble digit, second half the low nibble digit
      for(int i = 0; i < 256; ++i) {
         char[] table = this.hexChars;
         table[i] = chars[i >>> 4];
         table[i | 256] = chars[i & 15];
      }

   }

   @Override
   public final int decode(byte[] output, CharSequence encoded) throws ResponseException {
      // Odd lengths are rejected up front, which keeps charAt(i + 1) in range. output must hold at
      // least length/2 bytes. Each pair becomes high << 4 | low, the count written is returned,
      // and empty input returns 0.
      if (encoded.length() % 2 == 1) {
         throw new ResponseException("Invalid input length " + encoded.length());
      }
      int i = 0;
      int written = 0;
      while (i < encoded.length()) {
         HexAlphabet alphabet = this.alphabet;
         output[written] = (byte)(alphabet.decode(encoded.charAt(i)) << 4 | alphabet.decode(encoded.charAt(i + 1)));
         i += 2;
         written++;
      }
      return written;
   }

   @Override
   public final void encode(StringBuilder builder, byte[] input, int bytesToEncode) throws IOException {
      // Throws if bytesToEncode is negative or greater than input.length; zero appends nothing.
      Objects.checkFromToIndex(0, bytesToEncode, input.length);

      for(int i = 0; i < bytesToEncode; ++i) {
         // Masking with 255 maps signed bytes -128..-1 to 128..255, so they index the table's
         // first half correctly.
         int value = input[i] & 255;
         char[] table = this.hexChars;
         ((Appendable)builder).append(table[value]);
         ((Appendable)builder).append(table[value | 256]);
      }

   }
}
