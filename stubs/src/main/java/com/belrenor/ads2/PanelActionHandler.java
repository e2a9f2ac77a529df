// Stand-in for com.belrenor.ads2.PanelActionHandler (the ad SDK behind com.belrenor; no registry serves it): receives a panel's actions and back key.
package com.belrenor.ads2;

public interface PanelActionHandler {
    void onAction(int mode, int area);

    boolean onBack();
}
