/*
 * Runnable holding a MaterialButton and a Drawable so that setIcon can be called later by whatever
 * runs it; kind picks the switch branch.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

/** 在按钮上设置图标；两个分支做同样的事。 */
public final class IconSetter implements Runnable {
    public final int kind;
    public final MaterialButton button;
    public final Drawable drawable;

    /**
     * The button is used only in run, so a null button fails there and not in the constructor.
     */
    public IconSetter(MaterialButton button, Drawable drawable, int kind) {
        this.kind = kind;
        this.button = button;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        MaterialButton button = this.button;
        switch (kind) {
            case 0:
                {
                    button.setIcon(drawable);
                    return;
                }
            default:
                {
                    button.setIcon(drawable);
                    return;
                }
        }
    }
}
