package unnamed;

import java.io.IOException;

/**
 * Stands in for Guava's package-private {@code BaseEncoding.StandardBaseEncoding}, which
 * {@link Base16Codec} copies extend: the alphabet and padding of a codec, and the encode/decode
 * steps each codec supplies.
 */
public abstract class CodecBase {
    public final HexAlphabet alphabet;
    public final Character paddingChar;

    public CodecBase(HexAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract int decode(byte[] output, CharSequence encoded) throws ResponseException;

    public abstract void encode(StringBuilder builder, byte[] input, int bytesToEncode) throws IOException;
}
