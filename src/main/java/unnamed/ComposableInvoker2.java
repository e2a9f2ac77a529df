/*
 * Replays one composable call with stored arguments when invoked with a Composer and an Integer.
 * The kind picks the target: 0 the foundation text cursor handle, 1 favPickRow, and any other kind
 * WalletTag. first, second and value are cast to the chosen target's parameter types, so a kind
 * that does not match its arguments fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long value;
    public final int flags;
    public final int defaults;

    /**
     * This constructor always builds kind 2, the WalletTag call, with the string as first and the
     * image vector as second.
     */
    public ComposableInvoker2(String str, long j, ImageVector imageVector, int i, int i2) {
        this.kind = 2;
        this.first = str;
        this.value = j;
        this.second = imageVector;
        this.flags = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Kind 0 forwards the Integer it receives as its changed argument, while kinds 1
                // and 2 ignore it and pass their saved flags instead.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "CursorHandle_USBMPiE$lambda$2", offsetProvider, modifier, this.value, this.flags, this.defaults, composer, changed);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                // Bit 0 is set on the saved flags before updateChangedFlags, while the defaults
                // mask passes through unchanged.
                FavFolderPickerSheetKt.favPickRow(str, function0, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return KotlinUnit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = (String) this.first;
                ImageVector imageVector = (ImageVector) this.second;
                long j = this.value;
                WelfareScreenKt.WalletTag(str2, j, imageVector, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return KotlinUnit.INSTANCE;
        }
    }

    public ComposableInvoker2(Object obj, Object obj2, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.value = j;
        this.flags = i;
        this.defaults = i2;
    }
}
