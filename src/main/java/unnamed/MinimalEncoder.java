package unnamed;

import com.google.zxing.common.ECIEncoderSet;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * The input of the minimal QR encoding (ZXing's MinimalEncoder keeps it package-private): the text,
 * the charsets it may be encoded in, whether the symbol is GS1 and its error-correction level.
 * EncodedSegment reads the text and charsets, DownloadTask2's result list the other two.
 */
public final class MinimalEncoder {
    public final String text;
    public final ECIEncoderSet charsets;
    public final boolean gs1Format;
    public final ErrorCorrectionLevel ecLevel;

    public MinimalEncoder(String text, ECIEncoderSet charsets, boolean gs1Format, ErrorCorrectionLevel ecLevel) {
        this.text = text;
        this.charsets = charsets;
        this.gs1Format = gs1Format;
        this.ecLevel = ecLevel;
    }
}
