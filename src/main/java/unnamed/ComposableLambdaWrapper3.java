/*
 * Packs a composable call and its captured arguments into a Kotlin two-argument function that
 * takes a Composer and an Integer, so it can be invoked later as a recomposition step. The kind
 * picks the callee, and target, argument, flags, changed and changedAlt are cast to what that
 * callee takes. The two typed constructors fix kind 3 and kind 1, and the six-argument one accepts
 * any kind.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value,
     * including the 3 set by the first constructor, runs the default.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int flags;
    public final int changed;
    public final int changedAlt;

    public ComposableLambdaWrapper3(final TimePickerDialogDefaults target, final int flags, final Modifier argument, final int changed, final int changedAlt) {
        this.kind = 3;
        this.target = target;
        this.flags = flags;
        this.argument = argument;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    public ComposableLambdaWrapper3(final String argument, final int flags, final Function2 target, final int changed, final int changedAlt) {
        this.kind = 1;
        this.argument = argument;
        this.flags = flags;
        this.target = target;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    public ComposableLambdaWrapper3(final int flags, final int changed, final int changedAlt, final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o2;
                // Only this branch passes the Integer from invoke on. The other branches touch it
                // only through the Number cast, which throws on a null or non-numeric value.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerDialogDefaults", "Title_pK_nZyw$lambda$1", (TimePickerDialogDefaults)this.target, this.flags, (Modifier)this.argument, this.changed, this.changedAlt, composer, intValue);
            }
            case 2: {
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                final int changedAlt2 = this.changedAlt;
                // Bit 0 is set before updateChangedFlags, as in Compose restart lambdas. Here
                // changedAlt is the flag word, and changed goes in as a plain parameter.
                final int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changedAlt2 | 0x1);
                SkeletonKt.CategorySkeleton((State)this.target, (List)this.argument, this.flags, this.changed, composer2, $changed2);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                final Composer composer3 = (Composer)o;
                ((Number)o2).intValue();
                final int changed = this.changed;
                final int $changed3 = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
                // Unlike cases 0 and 2, this case takes its flag word from changed and passes
                // changedAlt on as the trailing parameter.
                RoomComponents.RoomSectionHeader((String)this.argument, this.flags, (Function2)this.target, composer3, $changed3, this.changedAlt);
                return KotlinUnit.INSTANCE;
            }
            case 0: {
                final Composer composer4 = (Composer)o;
                ((Number)o2).intValue();
                final int changedAlt3 = this.changedAlt;
                final int $changed4 = RecomposeScopeImplKt.updateChangedFlags(changedAlt3 | 0x1);
                AdRescueDialogKt.AdRescueDialog((Function0)this.target, (String)this.argument, this.flags, this.changed, composer4, $changed4);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
