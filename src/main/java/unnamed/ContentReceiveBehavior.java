/*
 * Content-receive behavior that returns the offered ContentInfoCompat unchanged, so this handler
 * consumes none of the content and hands all of it back.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {

    public ContentReceiveBehavior() {
    }

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfo) {
        return contentInfo;
    }
}
