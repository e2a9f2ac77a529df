/*
 * Restart lambda shared by two screens, chosen by which constructor built it: mode 0 redraws the
 * barrage send sheet, and mode 1 redraws the detail tab header. The same fields carry different
 * roles in each mode. payload and content are cast back to the types their constructor took, and
 * the two int fields swap jobs between plain argument value and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction2 implements Function2 {

    public final int mode;
    public final boolean flag1;
    public final boolean flag2;
    // String in mode 0, Function1 in mode 1
    public final Object payload;
    // Function2 in mode 0, Function0 in mode 1
    public final Object content;
    public final Function0 callback;
    public final boolean flag3;
    /**
     * In mode 0 these are the change flags, forced with the low bit on restart; in mode 1 this is
     * passed as DetailTabHeader's first argument.
     */
    public final int flags;
    /**
     * In mode 0 this is passed through unchanged as the sheet's last int; in mode 1 these are the
     * change flags, forced with the low bit.
     */
    public final int changedFlags;

    public ComposableAction2(int flags, Function1 payload, boolean flag1, boolean flag2, boolean flag3, Function0 callback, Function0 content, int changedFlags) {
        this.mode = 1;
        this.flags = flags;
        this.payload = payload;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.callback = callback;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposableAction2(boolean flag1, boolean flag2, String payload, Function2 content, Function0 callback, boolean flag3, int flags, int changedFlags) {
        this.mode = 0;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.payload = payload;
        this.content = content;
        this.callback = callback;
        this.flag3 = flag3;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer content = (Composer) p1;
                ((Number) p2).intValue();
                PlayerBarrageSheets.BarrageSendSheet(this.flag1, this.flag2, (String) this.payload, (Function2) this.content, this.callback, this.flag3, content, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                break;
            }

            // Any mode other than 0 is treated as the header case.
            default: {
                Composer content = (Composer) p1;
                ((Number) p2).intValue();
                PlayerDetailPaneKt.DetailTabHeader(this.flags, (Function1) this.payload, this.flag1, this.flag2, this.flag3, this.callback, (Function0) this.content, content, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }

}
