// Stand-in for com.anythink.core.common.entity.HomeSectionItemContent (the AnyThink/TopOn ad SDK; no registry serves it): the tracked event of one placement load (the app's files name it so).
package com.anythink.core.common.entity;

import com.anythink.core.api.ATAdRequest;

public class HomeSectionItemContent extends TrackEvent {
    public String sectionId;
    public int requestType;
    public int flowType;
    public String adFormat;
    public double bidPrice;
    public ATAdRequest adRequest;

    public String getSectionId() {
        return sectionId;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getFlowType() {
        return flowType;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public void setBidPrice(double price) {
        bidPrice = price;
    }

    public ATAdRequest getAdRequest() {
        return adRequest;
    }
}
