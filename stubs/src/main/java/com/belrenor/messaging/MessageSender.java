// Stand-in for com.belrenor.messaging.MessageSender (the ad SDK behind com.belrenor; no registry serves it): delivers a message to its target now (send)
// or on the main thread (post).
package com.belrenor.messaging;

import android.os.Handler;
import android.os.Looper;

import com.belrenor.session.MessageTarget;

public class MessageSender {
    public void send(MessageTarget target, String message) {
        if (target != null) target.onMessage(message);
    }

    public void post(final MessageTarget target, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> send(target, message));
    }
}
