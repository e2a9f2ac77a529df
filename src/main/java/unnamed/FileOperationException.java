/*
 * IOException whose message names the file, an optional target and a reason, for example "a -> b:
 * reason", or "a: reason" when there is no target.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File target, String message) {
        super(buildMessage(file, target, message));
    }

    private static String buildMessage(File file, File target, String message) {
        // The message is built before super runs, so a null file throws here.
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder builder = new StringBuilder(file.toString());
        if (target != null) {
            builder.append(" -> " + target);
        }

        // String.concat throws NullPointerException when message is null.
        builder.append(": ".concat(message));
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
