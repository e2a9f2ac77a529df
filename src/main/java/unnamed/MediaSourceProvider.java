package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.util.ReleasableExecutor;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

/**
 * Supplies the download executor of a media source factory (setDownloadExecutor): kind 0 for the
 * progressive factory and any other value the single-sample one, both from the same supplier and listener.
 */
public final class MediaSourceProvider implements Supplier {
    public final int kind;
    public final Supplier factory;
    public final Consumer listener;

    public MediaSourceProvider(Supplier supplier, Consumer consumer, int i) {
        this.kind = i;
        this.factory = supplier;
        this.listener = consumer;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ReleasableExecutor.from((Executor) this.factory.get(), this.listener);
            default:
                return ReleasableExecutor.from((Executor) this.factory.get(), this.listener);
        }
    }
}
