// Stand-in for com.anythink.core.common.tracking.scheduler.sender.anr.collect.AnrInfoSender (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.tracking.scheduler.sender.anr.collect;

public class AnrInfoSender {
    public void send() { }
}
