/*
 * Renders one copy chip inside a contact card through Compose. invoke receives the Composer and
 * its change flags, and each branch either skips the group or emits CopyChip with the label and a
 * remembered click action. The three branches match apart from their trace key, trace label and
 * the code given to OpenContactAction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Compose lambda for one contact chip. The variant picks the trace key and the action code passed
 * to OpenContactAction (0 gives 4, 1 gives 3, any other gives 5).
 */
public final class ContactCardSlot implements Function2 {
    public final int variant;
    public final Context context;
    public final String label;
    public final String value;
    public final String extra;

    public ContactCardSlot(Context context, String label, String value, int variant, String extra) {
        this.variant = variant;
        this.label = label;
        this.context = context;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant field is final, so a given instance takes the same branch on every call.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The first argument is false only when the low two bits of the flags equal 2,
                // which lets the composer skip this group; the low bit is passed along for that
                // decision.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and end run only while tracing is active, so the two calls stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(382943143, intValue, -1, "com.rentalio.anime.ui.about.ContactCard.<anonymous>.<anonymous> (AboutScreen.kt:320)");
                    }
                    // Bitwise OR instead of || makes every changed check run on each pass, so each
                    // one reads its slot in the same order every time.
                    boolean changed = composer.changedInstance(this.context) | composer.changed(this.value) | composer.changed(this.extra);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the context instance, value or extra changed
                    // or nothing was remembered yet; otherwise CopyChip gets the same instance
                    // across recompositions. The label is left out of this check because it goes
                    // to CopyChip directly.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OpenContactAction(this.context, this.value, this.extra, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    AboutComposables.CopyChip(this.label, (Function0) remembered, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // When the composer allows skipping, the earlier output of this group is kept as
                // it was.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                // Same flow as the first branch, with its own trace key and action code.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1306439810, intValue, -1, "com.rentalio.anime.ui.about.ContactCard.<anonymous>.<anonymous> (AboutScreen.kt:342)");
                    }
                    boolean changed2 = composer.changedInstance(this.context) | composer.changed(this.value) | composer.changed(this.extra);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new OpenContactAction(this.context, this.value, this.extra, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    AboutComposables.CopyChip(this.label, (Function0) remembered2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 and 1 lands here, negative values included.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(293390430, intValue, -1, "com.rentalio.anime.ui.about.ContactCard.<anonymous>.<anonymous> (AboutScreen.kt:364)");
                    }
                    boolean changed3 = composer.changedInstance(this.context) | composer.changed(this.value) | composer.changed(this.extra);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new OpenContactAction(this.context, this.value, this.extra, 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    AboutComposables.CopyChip(this.label, (Function0) remembered3, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
