// Stand-in for com.belrenor.messaging.MessageSender (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.messaging;

import com.belrenor.session.MessageTarget;
public class MessageSender {
    public void send(MessageTarget p0, String p1) { }
    public void post(MessageTarget p0, String p1) { }
}
