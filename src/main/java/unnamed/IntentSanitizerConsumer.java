/*
 * Handles a message string. Kind 0 throws it as a SecurityException; any other kind ignores it.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                // The exception propagates out of accept to whoever called it.
                throw new SecurityException(str);
            default:
                // Filtering drops the offending part silently.
                return;
        }
    }
}
