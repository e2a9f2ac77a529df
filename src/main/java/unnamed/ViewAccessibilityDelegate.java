/*
 * Adds checked and checkable state, and for menu items a role description, to the accessibility
 * data the base delegate builds for one view. The view is fixed at construction and cast to the
 * type the kind selects, so a mismatched view and kind throws ClassCastException on the first
 * accessibility callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.shell.guard.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * 无障碍代理：kind 为 0 时服务 CheckableImageButton，其余服务 NavigationMenuItemView。
 */
public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int kind;
    public final View view;

    public ViewAccessibilityDelegate(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                // The base call runs first so the checked flag set next takes precedence over
                // anything it sets.
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                // Reads the button's state at the moment the event is built, not a cached value.
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).isChecked());
                return;
            default:
                // Menu items add nothing to events beyond the base delegate's data.
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        switch (this.kind) {
            case 0:
                {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    CheckableImageButton checkableImageButton = (CheckableImageButton) this.view;
                    info.setCheckable(checkableImageButton.isCheckable());
                    info.setChecked(checkableImageButton.isChecked());
                    return;
                }
            default:
                {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) this.view;
                    // Checkability comes from the item's menu data, not from the view; checked
                    // state is left to the base call.
                    info.setCheckable(navigationMenuItemView.getItemData().isCheckable());
                    info.setRoleDescription(
                            navigationMenuItemView.getResources().getString(R.string.item_view_role_description));
                    return;
                }
        }
    }
}
