/*
 * Static shims over android.media.MediaParser. Three of them forward reads, length queries and a
 * cast on an InputReader. The other three set named parser parameters to the given values.
 */
package unnamed;

import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

public abstract class MediaParserParams {
    public static final int readInput(MediaParser.InputReader inputReader, byte[] bArr, int i, int i2) throws IOException {
        return inputReader.read(bArr, i, i2);
    }

    public static final long inputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static final MediaParser.InputReader asInputReader(Object obj) {
        // Throws ClassCastException when obj is not an InputReader.
        return (MediaParser.InputReader) obj;
    }

    public static final void ignoreAvcStream(MediaParser mediaParser) {
        // Always sets this parameter to true; no caller can pass false through this method.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static final void exposeCaptionFormats(MediaParser mediaParser, ImmutableList formats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    public static final void overrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }
}
