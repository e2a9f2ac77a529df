/*
 * Predicate used to match media3 items, with the test chosen by variant. The cases cover preload
 * status, ID3 frames, HTTP content types and MP4 mdta entries. Each case casts the item to the
 * type it expects, so an item of another type throws ClassCastException.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class MetadataPredicate implements MetadataPredicate2 {
    /**
     * 0 checks preload stage, 1 and 2 check gapless-info comment frames, 3 checks paywall content
     * types, 4 checks TLEN frames, and 5 to 7 check auxiliary-track mdta keys. Any value outside 0
     * to 6 behaves like 7.
     */
    public final int variant;

    public MetadataPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean apply(Object item) {
        switch (this.variant) {
            case 0:
                return ((DefaultPreloadManager.PreloadStatus) item).stage == DefaultPreloadManager.PreloadStatus.STAGE_NOT_PRELOADED;
            case 1:
                return ((CommentFrame) item).description.equals("iTunSMPB");
            case 2:
                // Both domain and description must match exactly. The && stops at the first
                // mismatch.
                return ((InternalFrame) item).domain.equals("com.apple.iTunes") && ((InternalFrame) item).description.equals("iTunSMPB");
            case 3:
                // Delegates to media3's own content-type predicate, so the match follows that
                // library's rule.
                return HttpDataSource.REJECT_PAYWALL_TYPES.apply((String) item);
            case 4:
                // TLEN is the standard ID3 frame that holds the track length.
                return ((TextInformationFrame) item).id.equals("TLEN");
            case 5:
                // Cases 5 to 7 compare the mdta key exactly and case-sensitively, each against a
                // different auxiliary-track key.
                return ((MdtaMetadataEntry) item).key.equals("auxiliary.tracks.offset");
            case 6:
                return ((MdtaMetadataEntry) item).key.equals("auxiliary.tracks.interleaved");
            default:
                return ((MdtaMetadataEntry) item).key.equals("auxiliary.tracks.map");
        }
    }
}
