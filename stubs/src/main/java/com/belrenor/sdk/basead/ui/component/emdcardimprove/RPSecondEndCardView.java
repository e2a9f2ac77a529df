// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.RPSecondEndCardView (the ad SDK behind com.belrenor; no registry serves it): the red-packet second end card.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;
import com.belrenor.report.AdEventReporter;

public class RPSecondEndCardView extends FrameLayout {
    public AdEventReporter adEventReporter;

    public RPSecondEndCardView(Context context) {
        super(context);
    }
}
