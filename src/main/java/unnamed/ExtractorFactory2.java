/*
 * Builds media3 extractors for one container format, picked by kind at construction. Each call to
 * createExtractors makes a fresh array from the matching library factory, and every branch uses
 * the same subtitle parser factory that was passed in.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class ExtractorFactory2 implements ExtractorsFactory {

    public final int kind;
    public final SubtitleParser.Factory factory;

    public ExtractorFactory2(SubtitleParser.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 0 selects fragmented MP4, 1 selects Matroska and 2 selects plain MP4; 3 and any
        // other value fall to the transport-stream branch.
        switch (kind) {
            case 0: {
                return FragmentedMp4Extractor.newFactory(factory).createExtractors();
            }
            case 1: {
                return MatroskaExtractor.newFactory(factory).createExtractors();
            }
            case 2: {
                return Mp4Extractor.newFactory(factory).createExtractors();
            }
            default: {
                return TsExtractor.newFactory(factory).createExtractors();

            }
        }
    }
}
