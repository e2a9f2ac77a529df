/*
 * An HlsExtractorFactory that hands every call straight to
 * MediaParserHlsMediaChunkExtractor.FACTORY with all arguments unchanged, so HLS media chunks are
 * parsed by that MediaParser-based extractor.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {
    @Override // androidx.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> variantFormats, TimestampAdjuster timestampAdjuster, Map<String, List<String>> response, ExtractorInput sniffingExtractorInput, PlayerId playerId) throws IOException {
        // The response map carries the chunk's response headers and is forwarded as is, together
        // with the sniffing input and player id.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, variantFormats, timestampAdjuster, response, sniffingExtractorInput, playerId);
    }
}
