/*
 * Holds an HTTP status line and formats it as protocol, code and message separated by single
 * spaces.
 */
package unnamed;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

public final class StatusLine {
    public final int code;
    public final String message;
    public final Protocol protocol;

    public StatusLine(Protocol protocol, int code, String message) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only HTTP_1_0 prints as HTTP/1.0; any other protocol, including HTTP/2, prints HTTP/1.1,
        // giving for example "HTTP/1.1 200 OK".
        if (this.protocol == Protocol.HTTP_1_0) {
            sb.append("HTTP/1.0");
        } else {
            sb.append("HTTP/1.1");
        }
        sb.append(' ');
        sb.append(this.code);
        sb.append(' ');
        // The message is appended as given, so a null message prints as "null".
        sb.append(this.message);
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
        return text;
    }
}
