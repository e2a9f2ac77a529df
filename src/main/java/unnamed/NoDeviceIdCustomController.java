/*
 * Controller that reports both the device identifier and the MAC address as unusable by returning
 * false from each check.
 */
package unnamed;

import com.anythink.network.gdt.GDTATCustomController;

public final class NoDeviceIdCustomController extends GDTATCustomController {
    @Override // com.anythink.network.gdt.GDTATCustomController
    public final boolean isCanUseDeviceId() {
        return false;
    }

    @Override // com.anythink.network.gdt.GDTATCustomController
    public final boolean isCanUseMacAddress() {
        return false;
    }
}
