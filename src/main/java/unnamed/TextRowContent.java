/*
 * Restart callbacks that re-invoke one of two confirmation composables with the captured texts and
 * handlers: kind 0 calls ConfirmSheet, and other kinds call ConfirmDialog. Both derive the call's
 * changed mask by setting bit 0 of changedFlags before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextRowContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String value;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * changedFlags2 is passed only to ConfirmDialog, as its second mask. The sheet branch ignores
     * it.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public TextRowContent(String title, String subtitle, String label, String value, boolean enabled, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The dialog receives all seven captured values in field order, including value
                // and enabled.
                ConfirmDialogKt.ConfirmDialog(this.title, this.subtitle, this.label, this.value, this.enabled, this.onClick, this.onLongClick, composer, flags, this.changedFlags2);
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        // Of the texts, the sheet uses only title, subtitle and label. value and enabled are not
        // forwarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The source-form sheet takes no cancel label or emphasis: dismiss, then confirm.
        CommunitySheets.INSTANCE.ConfirmSheet(this.title, this.subtitle, this.label, this.onLongClick, this.onClick, composer, flags);
        return KotlinUnit.INSTANCE;
    }
}
