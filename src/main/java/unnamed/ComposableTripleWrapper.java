/*
 * One Function2 class serves as the restart lambda for three composables, chosen by variant: 0
 * recomposes MainSideRail, 1 forwards to a TextLinkScope library lambda, and any other value
 * recomposes TimePickerCustomLayout. The Compose runtime calls invoke with the Composer and a
 * changed int. The generic fields hold the captured arguments and are cast back to the types each
 * branch needs.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableTripleWrapper implements Function2 {
    public final int variant;
    public final Object subject;
    public final Object payload;
    public final Function callback;
    public final int changedFlags;

    /**
     * Fixes variant 1, the TextLinkScope path, with the argument array as payload.
     */
    public ComposableTripleWrapper(TextLinkScope scope, Object[] args, Function1 block, int changedFlags) {
        this.variant = 1;
        this.subject = scope;
        this.payload = args;
        this.callback = block;
        this.changedFlags = changedFlags;
    }

    /**
     * Used for variants 0 and 2; subject, callback and payload must have the types the chosen
     * branch casts to, or invoke throws ClassCastException.
     */
    public ComposableTripleWrapper(Object subject, Function callback, Object payload, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.callback = callback;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Variants 0 and 2 ignore the incoming int and pass the stored flags with bit 0 set
        // through updateChangedFlags. Variant 1 hands both values to the library lambda.
        switch (variant) {
            case 0:
                ((Integer) obj2).intValue();
                SideRailKt.MainSideRail((NavItem) this.subject, (Function1) this.callback, (List) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "StyleAnnotation$lambda$1", (TextLinkScope) this.subject, (Object[]) this.payload, (Function1) this.callback, this.changedFlags, composer, changed);
            default:
                TimePickerDialogKt.TimePickerCustomLayout((Function2) this.subject, (Function2) this.callback, (Function3) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); return kotlin.Unit.INSTANCE;
        }
    }
}
