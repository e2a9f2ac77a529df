/*
 * Adjusts the accessibility node a view reports. Every kind first lets the base delegate fill the
 * node, then clears one property, so that collection info, scrollability or visibility to the user
 * is hidden from accessibility services.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityNodeInfoDelegate extends AccessibilityDelegateCompat {
    public final int kind;

    public AccessibilityNodeInfoDelegate(int i) {
        this.kind = i;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Kinds 0 and 2 drop the collection info, and kind 1 marks the node as not scrollable. Any
        // other value marks it not visible to the user.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setScrollable(false);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setVisibleToUser(false);
                return;
        }
    }
}
