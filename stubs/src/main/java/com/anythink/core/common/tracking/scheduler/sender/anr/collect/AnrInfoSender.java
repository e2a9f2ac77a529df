// Stand-in for com.anythink.core.common.tracking.scheduler.sender.anr.collect.AnrInfoSender (the AnyThink/TopOn ad SDK; no registry serves it): sends collected ANR info; none is sent here.
package com.anythink.core.common.tracking.scheduler.sender.anr.collect;

public class AnrInfoSender {
    public void send() {
    }
}
