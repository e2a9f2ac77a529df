/*
 * Result of sending a barrage message: the message plus a newBadges list, compared by value.
 */
package unnamed;

import java.util.List;

public final class SendResult {
    public final BarrageMessage message;
    public final Object newBadges;

    public SendResult(BarrageMessage message, List newBadges) {
        this.message = message;
        this.newBadges = newBadges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identical references are equal at once; otherwise both message and newBadges must be
            // equal.
            return (obj instanceof SendResult) && this.message.equals(((SendResult) obj).message) && this.newBadges.equals(((SendResult) obj).newBadges);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message hash times 31, plus the newBadges hash.
        return this.newBadges.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SendResult(message=" + this.message + ", newBadges=" + this.newBadges + ")";
    }
}
