/*
 * No-argument callback that forwards a custom mascot pack to the selection callback. When kind is
 * 0 it passes only the pack's id, and for any other kind it passes the whole pack.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemCallback implements Function0 {
    public final int kind;
    public final Function1 $onSelect;
    public final CustomMascotPack $pack;

    public ItemCallback(Function1 function1, CustomMascotPack customMascotPack, int i) {
        this.kind = i;
        this.$onSelect = function1;
        this.$pack = customMascotPack;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The same Function1 receives different argument types depending on kind, so the
                // receiving code must expect the type that matches.
                this.$onSelect.invoke(this.$pack.id);
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(this.$pack);
                return Unit.INSTANCE;
        }
    }
}
