package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * One step of a minimal QR encoding path: a run of characterLength characters from fromPosition
 * in one mode and charset, linked to the step before it (null at the start). ZXing keeps its own
 * edge class package-private, so the segment builder in DownloadTask2 walks these.
 */
public final class CodeLink {
    public final Mode mode;
    public final int fromPosition;
    public final int charsetIndex;
    public final int characterLength;
    public final CodeLink previous;

    public CodeLink(Mode mode, int fromPosition, int charsetIndex, int characterLength, CodeLink previous) {
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetIndex = charsetIndex;
        this.characterLength = characterLength;
        this.previous = previous;
    }
}
