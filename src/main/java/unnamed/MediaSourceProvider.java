package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

/**
 * Supplies a media source factory. kind 0 builds a progressive factory and any other value a
 * single-sample factory, both from the same supplier and listener.
 */
public final class MediaSourceProvider implements FactorySupplier {
    public final int kind;
    public final FactorySupplier factory;
    public final Consumer listener;

    public MediaSourceProvider(FactorySupplier supplier, Consumer consumer, int i) {
        this.kind = i;
        this.factory = supplier;
        this.listener = consumer;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.factory, this.listener);
            default:
                return SingleSampleMediaSource.Factory.a(this.factory, this.listener);
        }
    }
}
