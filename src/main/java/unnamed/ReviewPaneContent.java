/*
 * Composable content lambda that draws a review reply card for one of two argument shapes, chosen
 * by kind. Each branch follows the Compose pattern: it runs the body or skips the group, and wraps
 * the body in trace events only while tracing is on. Both branches pass the same content callback
 * to CommunityComposables.ReviewReplyCard with no changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPaneContent implements Function2 {
    public final int kind;
    public final Object arg;
    public final Function1 content;

    public ReviewPaneContent(Object obj, Function1 function1, int i) {
        this.kind = i;
        this.arg = obj;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is the Compose changed-bits int. When its low two bits equal
                // 2, shouldExecute may report no work, and the whole group is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1593855494, intValue, -1, "com.rentalio.anime.ui.community.ReviewPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:3061)");
                    }
                    // Kind 0 expects arg to be a Keyed that is a ReviewItem and passes that item's
                    // reply. Any other type throws ClassCastException.
                    CommunityComposables.ReviewReplyCard(((ReviewItem) ((Keyed) this.arg)).reply, this.content, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1406495343, intValue2, -1, "com.rentalio.anime.ui.community.ReviewPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:3012)");
                    }
                    // Other kinds expect arg to already be a ReviewReplies and pass it as is.
                    CommunityComposables.ReviewReplyCard((ReviewReplies) this.arg, this.content, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
