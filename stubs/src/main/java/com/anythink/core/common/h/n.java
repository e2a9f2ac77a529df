// Stand-in for com.anythink.core.common.h.n (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the tracked event of one placement load: x() section id, J() request type, i() flow type, a() request, M() ad format.
package com.anythink.core.common.h;

import com.anythink.core.api.ATAdRequest;

public class n extends bw {
    public String sectionId;
    public int requestType;
    public int flowType;
    public ATAdRequest adRequest;
    public String adFormat;
    public double bidPrice;
    public boolean loaded;
    public boolean shown;

    public String x() {
        return sectionId;
    }

    public int J() {
        return requestType;
    }

    public int i() {
        return flowType;
    }

    public ATAdRequest a() {
        return adRequest;
    }

    public String M() {
        return adFormat;
    }

    public void e(double price) {
        bidPrice = price;
    }

    public void m() {
        loaded = true;
    }

    public void n() {
        shown = true;
    }

    public void ai() {
    }
}
