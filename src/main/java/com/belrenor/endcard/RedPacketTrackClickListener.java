/*
 * Click listener for the red packet page that only reports event 14/28 through the page's
 * reporter, and does nothing when no reporter is set.
 */
package com.belrenor.endcard;

import android.view.View;

import com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage;

public final class RedPacketTrackClickListener implements View.OnClickListener {
    public final RedPacketPage page;

    public RedPacketTrackClickListener(RedPacketPage redPacketPage) {
        this.page = redPacketPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.page.adEventReporter != null) {
            this.page.adEventReporter.report(14, 28);
        }
    }
}
