/*
 * Chooses a decoder for fetched image content. transform opens the item's source and tests it with
 * Coil's GIF check, then returns a FlowProducer for GIF data or null for anything else.
 */
package unnamed;

import okio.BufferedSource;

public final class ArchiveFactory implements ResponseTransformer {
    @Override
    public final Producer transform(ContentItem contentItem, coil.request.Options appSettings) {
        BufferedSource source = contentItem.collector.openSource();
        if (coil.decode.GifDecodeUtils.isGif(coil.decode.DecodeUtils.INSTANCE, source)) {
            return new FlowProducer(contentItem.collector, appSettings);
        }
        return null;
    }

    /**
     * All instances compare equal and share one hash, since the class holds no state.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ArchiveFactory;
    }

    @Override
    public final int hashCode() {
        return ArchiveFactory.class.hashCode();
    }
}
