/*
 * Click listener on the second end card view that reports event 15/33 through the view's reporter;
 * when the view has no reporter the click does nothing.
 */
package com.belrenor.endcard;

import android.view.View;

import com.belrenor.report.AdEventReporter;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.RPSecondEndCardView;

public final class SecondEndCardClickListener implements View.OnClickListener {
    public final RPSecondEndCardView endCardView;

    public SecondEndCardClickListener(RPSecondEndCardView rPSecondEndCardView) {
        this.endCardView = rPSecondEndCardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The reporter is read once into a local, so the null check and the call use the same
        // reference.
        AdEventReporter adEventReporter = this.endCardView.adEventReporter;
        if (adEventReporter != null) {
            adEventReporter.report(15, 33);
        }
    }
}
