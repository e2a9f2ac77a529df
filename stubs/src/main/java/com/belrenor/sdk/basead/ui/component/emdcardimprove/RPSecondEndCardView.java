// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.RPSecondEndCardView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import com.belrenor.report.AdEventReporter;
public class RPSecondEndCardView {
    public AdEventReporter adEventReporter;
}
