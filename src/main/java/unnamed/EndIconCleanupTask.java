/*
 * Undoes the long-click setup on a text field's end icon when kind is 0, and does nothing for any
 * other kind.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupTask extends EndIconBehavior {
    public final int kind;

    public EndIconCleanupTask(EndIconHost helper, int kind) {
        super(helper);
        this.kind = kind;
    }

    @Override
    public void tearDown() {
        switch (this.kind) {
            case 0:
                EndIconHost host = this.host;
                host.longClickListener = null;
                CheckableImageButton checkableImageButton = host.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                // Focus, click, press and accessibility now depend only on whether a click
                // listener remains. The values 1 and 2 are View's important-for-accessibility yes
                // and no.
                boolean iconClickable = checkableImageButton.hasOnClickListeners();
                checkableImageButton.setFocusable(iconClickable);
                checkableImageButton.setClickable(iconClickable);
                checkableImageButton.setPressable(iconClickable);
                checkableImageButton.setLongClickable(false);
                checkableImageButton.setImportantForAccessibility(iconClickable ? 1 : 2);
                return;
            default:
                return;
        }
    }
}
