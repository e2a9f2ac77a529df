/*
 * Relays network type changes from NetworkTypeObserver to a bandwidth meter by calling its
 * onNetworkTypeChanged member by name through LibraryLambdasKt. Kind 0 casts the target to
 * DefaultBandwidthMeter and any other kind to ExperimentalBandwidthMeter, so a target of the wrong
 * class fails the cast.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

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
                LibraryLambdasKt.callLibraryMember((DefaultBandwidthMeter) this.target, "onNetworkTypeChanged", i);
                break;
            default:
                LibraryLambdasKt.callLibraryMember((ExperimentalBandwidthMeter) this.target, "onNetworkTypeChanged", i);
                break;
        }
    }
}
