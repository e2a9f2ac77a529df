/*
 * One segment of the text that MinimalEncoder is encoding, given by mode, start offset, length and
 * the index of its charset in the encoder's ECIEncoderSet. The text and the charsets are read
 * through data.delegate, which must be a MinimalEncoder. encodedLength reports the segment's size
 * for its mode, and toString prints the segment for debugging.
 */
package unnamed;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.Mode;

public final class EncodedSegment {
    public final DownloadTask2 data;
    public final Mode mode;
    public final int offset;
    public final int charsetIndex;
    public final int length;

    public EncodedSegment(DownloadTask2 data, Mode mode, int offset, int charsetIndex, int length) {
        this.data = data;
        this.mode = mode;
        this.offset = offset;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /**
     * In BYTE mode the size is the byte count of the substring in the selected charset; other
     * modes return the character count. Example: a one-character segment holding an accented
     * letter gives 2 when the charset is UTF-8 and 1 when it is ISO-8859-1.
     */
    public final int encodedLength() {
        if (this.mode == Mode.BYTE) {
            MinimalEncoder cacheEditor = (MinimalEncoder) this.data.delegate;
            ECIEncoderSet eciCharsets = cacheEditor.charsets;
            String text = cacheEditor.text;
            // Throws if offset plus length runs past the end of the text.
            String substring = text.substring(this.offset, this.length + this.offset);
            byte[] bytes = substring.getBytes(eciCharsets.getCharset(this.charsetIndex));
            return bytes.length;
        }
        return this.length;
    }

    @Override
    public final String toString() {
        MinimalEncoder cacheEditor = (MinimalEncoder) this.data.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append(this.mode);
        sb.append('(');
        // ECI segments show the charset's display name instead of text.
        if (this.mode == Mode.ECI) {
            ECIEncoderSet eciCharsets = cacheEditor.charsets;
            sb.append(eciCharsets.getCharset(this.charsetIndex).displayName());
        } else {
            String text = cacheEditor.text;
            String substring = text.substring(this.offset, this.length + this.offset);
            StringBuilder sb2 = new StringBuilder();
            int length = substring.length();
            for (int i = 0; i < length; i++) {
                char charAt = substring.charAt(i);
                // Only printable ASCII from space to tilde is kept and every other character
                // becomes a dot, so "A\nB" in byte mode prints as BYTE(A.B).
                if (charAt >= ' ' && charAt <= '~') {
                    sb2.append(substring.charAt(i));
                } else {
                    sb2.append('.');
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
