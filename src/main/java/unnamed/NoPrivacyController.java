/*
 * Ad-network custom controller that answers false for all three device-identifier permissions it
 * overrides: ICCID, MAC address and nearby Wi-Fi list.
 */
package unnamed;

import com.anythink.network.ks.KSATCustomController;

public final class NoPrivacyController extends KSATCustomController {
    @Override
    public final boolean getCanReadICCID() {
        return false;
    }

    @Override
    public final boolean getCanReadMacAddress() {
        return false;
    }

    @Override
    public final boolean getCanReadNearbyWifiList() {
        return false;
    }
}
