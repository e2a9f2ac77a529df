package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

/**
 * Supplies a codec adapter factory value for mode; kind 0 uses one factory method and any other
 * kind uses the other.
 */
public final class AsyncCodecAdapterSupplier implements ValueSupplier {
    public final int kind;
    public final int mode;

    public AsyncCodecAdapterSupplier(int mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.mode);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.mode);
        }
    }
}
