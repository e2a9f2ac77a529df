/*
 * Draws the release-notes body inside a card dialog for three callers, chosen by kind. Each branch
 * adds a 14f vertical spacer and then ReleaseNotesBox with the held UpdateConfig's release notes.
 * The branches differ only in the key and label passed to composition tracing, so kind changes
 * what traces report, not what appears on screen. invoke receives the column scope, the Composer
 * and the changed flags as untyped arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GateDialogContent implements Function3
{
    public final int kind;
    public final UpdateConfig content;
    
    public GateDialogContent(final UpdateConfig content, final int kind) {
        this.kind = kind;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final ColumnScope columnScope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        // Kinds 0 and 1 have their own branches; any other value, not only 2, takes the default
        // branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Object)columnScope, "$this$CardDialogScaffold");
                // The first argument is false only when the bits under 0x11 equal 16. That lets
                // the composer decline to run the body if it is able to skip.
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    // Tracing start and end sit inside the same check, so a trace opened here is
                    // closed once ReleaseNotesBox returns normally.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1252276964, n, -1, "com.rentalio.anime.ui.admin.ForceUpdateGate.<anonymous> (ForceUpdateGate.kt:58)");
                    }
                    LayoutHelpers.verticalSpacer(14f, Modifier.Companion, composer, 6);
                    SoftUpdateGateKt.ReleaseNotesBox(this.content.releaseNotes, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    // Skipping jumps past this group's recorded content, so the spacer and notes
                    // already on screen stay unchanged.
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Object)columnScope, "$this$CardDialogScaffold");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1497646894, n, -1, "com.rentalio.anime.ui.profile.ProfileScreen.<anonymous> (ProfileScreen.kt:527)");
                    }
                    LayoutHelpers.verticalSpacer(14f, Modifier.Companion, composer, 6);
                    SoftUpdateGateKt.ReleaseNotesBox(this.content.releaseNotes, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((Object)columnScope, "$this$CardDialogScaffold");
                if (composer.shouldExecute((n & 0x11) != 16, n & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(405920378, n, -1, "com.rentalio.anime.ui.admin.SoftUpdateGate.<anonymous> (SoftUpdateGate.kt:129)");
                    }
                    LayoutHelpers.verticalSpacer(14f, Modifier.Companion, composer, 6);
                    SoftUpdateGateKt.ReleaseNotesBox(this.content.releaseNotes, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
