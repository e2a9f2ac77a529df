package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * Kind 0 sends the network type to a DefaultBandwidthMeter and any other kind to an
 * ExperimentalBandwidthMeter. target must match, or the cast fails.
 */
public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object target;

    public NetworkTypeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.target, i);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.target, i);
                break;
        }
    }
}
