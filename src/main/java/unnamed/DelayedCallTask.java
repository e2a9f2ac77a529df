/*
 * Defers one message delivery to a later run, for example on another thread or handler. The
 * sender, target and text are captured when the task is built, and when run, kind 0 calls send
 * while every other kind calls post.
 */
package unnamed;

import com.belrenor.messaging.MessageSender;
import com.belrenor.session.MessageTarget;

public final class DelayedCallTask implements Runnable {
    public final int kind;
    public final MessageSender sender;
    public final MessageTarget target;
    public final String text;

    /**
     * The kind argument comes last here, although its field is declared first.
     */
    public DelayedCallTask(MessageSender messageSender, MessageTarget messageTarget, String str, int i) {
        this.kind = i;
        this.sender = messageSender;
        this.target = messageTarget;
        this.text = str;
    }

    @Override
    public final void run() {
        MessageSender messageSender = this.sender;
        MessageTarget messageTarget = this.target;
        String str = this.text;
        // Only the value 0 selects send; every other value, including negative ones, falls through
        // to post.
        switch (this.kind) {
            case 0:
                messageSender.send(messageTarget, str);
                return;
            default:
                messageSender.post(messageTarget, str);
                return;
        }
    }
}
