/*
 * Immutable value for one barrage message: an id, its text, a timeline position in seconds, an
 * optional sender and a color held as a long. Equality and hashing both use all five fields, so
 * two instances with the same values act as the same key in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 弹幕消息数据模型
 */
public final class BarrageMessage {
    public final String id;
    public final String text;
    public final long positionSec; // 时间位置（秒为单位）
    public final String sender;
    public final long color;

    /**
     * Only id and text are null-checked; sender may be null, and equals compares it through
     * Intrinsics.areEqual, which accepts null on either side.
     */
    public BarrageMessage(String id, long positionSec, long color, String text, String sender) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.positionSec = positionSec;
        this.sender = sender;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarrageMessage)) {
            return false;
        }
        BarrageMessage message = (BarrageMessage) other;
        if (!Intrinsics.areEqual(id, message.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, message.text)) {
            return false;
        }
        if (positionSec != message.positionSec) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, message.sender)) {
            return false;
        }
        return color == message.color;
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, then folds in text, positionSec and sender in that order
        // through AppUtils.combineHash with factor 31, and finally adds color's Long hash. It uses
        // the same five fields as equals, so equal messages get equal hashes.
        int result = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(this.id.hashCode() * 31, 31, text), 31, positionSec), 31, sender);
        return Long.hashCode(color) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BarrageMessage(id=").append(id).append(", text=").append(text).append(", positionSec=").append(positionSec).append(", sender=").append(sender)
                .append(", color=").append(color).append(")").toString();
    }
}
