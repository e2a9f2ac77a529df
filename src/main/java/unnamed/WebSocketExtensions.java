/*
 * An immutable value of six extension settings, two of them nullable Integers. Equality, hashing
 * and the text form go field by field in the constructor's argument order rather than the field
 * declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
    public final boolean clientNoContextTakeover;
    public final Integer clientMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean perMessageDeflate;
    public final boolean unknownValues;

    /**
     * Arguments come in this order: deflate flag, client window bits, client no-takeover, server
     * window bits, server no-takeover, unknown flag. This differs from the field order above, so
     * positional calls must follow this list.
     */
    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        // Fields are checked in constructor order, and the first mismatch returns false. areEqual
        // treats two null window sizes as equal, and a null against a number as different.
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits)) {
            return false;
        }
        if (this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits)) {
            return false;
        }
        if (this.serverNoContextTakeover != webSocketExtensions.serverNoContextTakeover) {
            return false;
        }
        return this.unknownValues == webSocketExtensions.unknownValues;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0 and a null window size as 0, folded with 31 in constructor
        // order. With only perMessageDeflate true, the result is 28629151 (31 to the fifth power);
        // with all values false or null, it is 0. Large window values can wrap in int arithmetic.
        int i = (this.perMessageDeflate ? 1 : 0) * 31;
        Integer num = this.clientMaxWindowBits;
        i = ((i + (num == null ? 0 : num.hashCode())) * 31 + (this.clientNoContextTakeover ? 1 : 0)) * 31;
        num = this.serverMaxWindowBits;
        return (((i + (num == null ? 0 : num.hashCode())) * 31) + (this.serverNoContextTakeover ? 1 : 0)) * 31 + (this.unknownValues ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebSocketExtensions(perMessageDeflate=");
        sb.append(this.perMessageDeflate);
        sb.append(", clientMaxWindowBits=");
        sb.append(this.clientMaxWindowBits);
        sb.append(", clientNoContextTakeover=");
        sb.append(this.clientNoContextTakeover);
        sb.append(", serverMaxWindowBits=");
        sb.append(this.serverMaxWindowBits);
        sb.append(", serverNoContextTakeover=");
        sb.append(this.serverNoContextTakeover);
        sb.append(", unknownValues=");
        // A shared helper appends the last flag and the closing parenthesis, and returns the
        // finished string.
        return ComposeShapeHelpers.appendBooleanAndChar(sb, this.unknownValues, ')');
    }
}
