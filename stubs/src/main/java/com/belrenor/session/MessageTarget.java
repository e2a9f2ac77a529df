// Stand-in for com.belrenor.session.MessageTarget (the ad SDK behind com.belrenor; no registry serves it): keeps the last message delivered to it.
package com.belrenor.session;

public class MessageTarget {
    public volatile String lastMessage;

    public void onMessage(String message) {
        lastMessage = message;
    }
}
