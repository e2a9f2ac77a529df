/*
 * Relays native ad interaction callbacks to an optional SDMNativeAdListener and reports each one
 * through the owner's reportEvent. For ads whose network value is 67, impressions and clicks are
 * also recorded in AdCountCache and AdCountStore when the owner's frequency control allows it. A
 * null listener skips only the forwarding, so reporting and counting still run. onError forwards
 * nothing and instead sends an EventRecord, but only when the banner's ad info has status 2.
 */
package com.belrenor.ads;

import com.belrenor.core.BannerAd;
import com.belrenor.counter.AdCountCache;
import com.belrenor.counter.AdCountStore;
import com.belrenor.error.AdErrors;
import com.belrenor.error.ErrorDetail;
import com.belrenor.frequency.FrequencyControl;
import com.belrenor.model.AdInfo;
import com.belrenor.nativead.NativeAdInteractionListener;
import com.belrenor.nativead.RenderedAd;
import com.belrenor.record.EventRecord;
import com.belrenor.record.TrackRecord;
import com.belrenor.render.RenderError;
import com.belrenor.report.ReportSender;
import com.belrenor.runtime.SdkRuntime;
import com.belrenor.sdk.api.format.SDMNativeAdListener;

public final class NativeAdEventForwarder implements NativeAdInteractionListener {
    public final ReviewReplyCardUpdater owner;
    public final SDMNativeAdListener listener;
    
    public NativeAdEventForwarder(ReviewReplyCardUpdater owner, SDMNativeAdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onAdShow(RenderedAd ad) {
        // The event is reported before any counting or forwarding, so it goes out before the app
        // listener runs.
        owner.reportEvent("impression", "success", "", null);
        // This network check reads the banner's ad info, while onAdClick reads the frequency
        // control's ad info.
        if (owner.banner.adInfo.adNetwork == 67) {
            // The first argument to shouldCount chooses the cache (true) or the store (false), and
            // the second is true here. record(id, 0, 1) adds nothing to the first count and one to
            // the second, while onAdClick uses (1, 0).
            if (owner.frequency.shouldCount(true, true)) {
                AdCountCache.getInstance(SdkRuntime.getInstance().getContext()).record(owner.frequency.adInfo.adSpaceId, 0, 1);
            }
            // The two checks are independent, so one impression can be recorded in both stores.
            if (owner.frequency.shouldCount(false, true)) {
                AdCountStore.getInstance(SdkRuntime.getInstance().getContext()).record(owner.frequency.adInfo.adSpaceId, 0, 1);
            }
        }
        if (listener != null) {
            listener.onAdShow();
        }
    }
    
    @Override
    public final void onAdClick(RenderedAd ad) {
        owner.reportEvent("click", "success", "", null);
        if (owner.frequency.adInfo.adNetwork == 67) {
            if (owner.frequency.shouldCount(true, false)) {
                AdCountCache.getInstance(SdkRuntime.getInstance().getContext()).record(owner.frequency.adInfo.adSpaceId, 1, 0);
            }
            if (owner.frequency.shouldCount(false, false)) {
                AdCountStore.getInstance(SdkRuntime.getInstance().getContext()).record(owner.frequency.adInfo.adSpaceId, 1, 0);
            }
        }
        if (listener != null) {
            listener.onAdClick();
        }
    }
    
    @Override
    public final void onAdClosed() {
        owner.reportEvent("close", "success", "", null);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
    
    @Override
    public final void onDeeplinkCallback(boolean resp) {
        // The boolean result becomes a success or fail status in the report.
        owner.reportEvent("deeplink", resp ? "success" : "fail", "", null);
        if (listener != null) {
            listener.onDeeplinkCallback(resp);
        }
    }
    
    @Override
    public final void onShowFailed(RenderError error) {
        // When error is null, empty strings fill the message, code and detail, so a report is
        // still sent.
        owner.reportEvent("show_failed", "fail", error != null ? error.getFullMessage() : "", new ErrorDetail(error != null ? error.code : "", error != null ? error.message : ""));
        if (listener != null) {
            if (error != null) {
                // The listener gets a new error built from the message only, with an empty code,
                // so error.code is not passed on.
                listener.onShowFailed(AdErrors.create("", error.message));
            } else {
                listener.onShowFailed(AdErrors.create("", ""));
            }
        }
    }
    
    @Override
    public final void onError(int errorType) {
        AdInfo adInfo = owner.banner.adInfo;
        // A null ad info or any status other than 2 makes this method do nothing at all.
        if (adInfo != null && adInfo.getStatus() == 2) {
            BannerAd currentBanner = owner.banner;
            AdInfo currAdInfo = currentBanner.adInfo;
            if (currAdInfo != null) {
                TrackRecord trackRecord = currentBanner.trackRecord;
                String creativeId = currAdInfo.creativeId;
                String adspace = currAdInfo.adSpaceId;
                EventRecord clickRecord = new EventRecord(null, null);
                clickRecord.message = "";
                // copyFrom runs first, and the explicit assignments below then overwrite the type,
                // placement, request, creative and ad space fields.
                clickRecord.copyFrom(trackRecord);
                clickRecord.adType = String.valueOf(trackRecord.adType);
                clickRecord.placementId = trackRecord.placementId;
                clickRecord.requestId = trackRecord.requestId;
                clickRecord.creativeId = creativeId;
                clickRecord.adSpaceId = adspace;
                // The int error type is stored as a string, and the report type is fixed to "1".
                clickRecord.errorCode = String.valueOf(errorType);
                clickRecord.reportType = "1";
                ReportSender.send(clickRecord);
            }
        }
    }
}
