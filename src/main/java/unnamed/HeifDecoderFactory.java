package unnamed;

import android.os.Build;

import okio.BufferedSource;

public final class HeifDecoderFactory implements ResponseTransformer {
    @Override
    public final Producer create(ContentItem contentItem, AppSettings imageLoader) {
        // rangeEquals only peeks, so the checks can read the same header; request(21) must succeed
        // before byte 20 is read directly. The HEIF checks apply only on API 30 and above.
        BufferedSource bufferedSource = contentItem.source.readSource();
        // Only animated images (GIF, animated WebP, animated HEIF on API 30+) are handled here
        if (!bufferedSource.rangeEquals(0L, ImageHeaders.GIF_HEADER) && !bufferedSource.rangeEquals(0L, ImageHeaders.GIF_HEADER_ALT)
                && (!bufferedSource.rangeEquals(0L, ImageHeaders.RIFF_HEADER) || !bufferedSource.rangeEquals(8L, ImageHeaders.WEBP_HEADER)
                || !bufferedSource.rangeEquals(12L, ImageHeaders.VP8X_HEADER) || !bufferedSource.request(21L)
                || (byte) (bufferedSource.getBuffer().getByte(20L) & 2) <= 0) && (Build.VERSION.SDK_INT < 30
                || !bufferedSource.rangeEquals(4L, ImageHeaders.FTYP_HEADER)
                || !bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_BRAND) && !bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_BRAND_ALT)
                && !bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_BRAND_EXT))) {
            // Null declines any source whose header matched none of the checks.
            return null;
        }
        return new SuspendStateMachine2(contentItem.source, imageLoader);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by class only, and hashCode matches, so all instances are interchangeable.
        return other instanceof HeifDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return HeifDecoderFactory.class.hashCode();
    }
}
