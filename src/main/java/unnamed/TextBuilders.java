/*
 * Static helpers that each either create one Android text-related builder from their arguments or
 * set one option on a StaticLayout.Builder. Two methods have empty bodies.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class TextBuilders {
    public static void noop() {
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static TextClassificationContext.Builder createContextBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }

    public static TextSelection.Request.Builder createRequestBuilder(CharSequence charSequence, int i, int i2) {
        // i and i2 are the start and end indexes of the selection within charSequence, as the
        // Android builder takes them.
        return new TextSelection.Request.Builder(charSequence, i, i2);
    }

    public static void noopUnused() {
    }

    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean z) {
        // Changes the given builder in place and drops the builder the call returns.
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
