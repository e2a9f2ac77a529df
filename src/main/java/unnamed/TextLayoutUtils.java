/*
 * Provides thin static wrappers over platform APIs: boring-text measurement and layout,
 * accessibility collection-item builders and back-callback registration. The boring-layout
 * overloads with the fallback-line-spacing flag and the back-dispatcher types need API 33.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class TextLayoutUtils {
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // Passes true for the fallback-line-spacing flag and null for metrics, so a fresh Metrics
        // is allocated. Returns null when the text cannot be laid out as boring.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int wd, Layout.Alignment al, float mult, float add, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt where, int ellipsizedWidth) {
        // The constructor takes useFallbackLineSpacing after ellipsizedWidth, so the arguments are
        // reordered relative to this method's parameters.
        return new BoringLayout(text, paint, wd, al, mult, add, metrics, includePad, where, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo.Builder createCollectionItemInfoBuilder() {
        return new AccessibilityNodeInfo.CollectionItemInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places the callback ahead of default-priority callbacks, so it receives
        // back events before them.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
