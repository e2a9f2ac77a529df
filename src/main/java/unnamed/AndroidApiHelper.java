/*
 * Static one-line wrappers over Android framework calls: building a text-classification request
 * for a character range, removing an image decoder's post-processor, and making an animated
 * drawable loop.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.view.textclassifier.TextClassification;

public abstract class AndroidApiHelper {
    public static TextClassification.Request.Builder createRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static void noOp() {
    }

    public static void clearPostProcessor(ImageDecoder decoder) {
        decoder.setPostProcessor(null);
    }

    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        // A repeat count of -1 means loop forever.
        drawable.setRepeatCount(-1);
    }
}
