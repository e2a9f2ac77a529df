/*
 * Restart block for two post card composables. When invoked with the composer and a changed-flags
 * integer, it calls PinnedNoticeRow for variant 0 and PostStatusBanner for any other value. Both
 * get the captured post and onOpenRelatedPost callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda2 implements Function2 {
    public final int variant;
    public final Post $post;
    public final Function0 $onOpenRelatedPost;
    public final int $flags;

    public ComposeLambda2(Post post, Function0 onOpenRelatedPost, int flags, int variant) {
        this.variant = variant;
        this.$post = post;
        this.$onOpenRelatedPost = onOpenRelatedPost;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                // The incoming integer is only unboxed, so a null throws here; the stored flags
                // are used in its place.
                changed.intValue();
                // The low bit is set before updateChangedFlags so the call reruns as a forced
                // recomposition, in the usual Compose restart pattern.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                CommunityPostCardParts.PinnedNoticeRow(this.$post, this.$onOpenRelatedPost, composer, updateChangedFlags);
                break;
            }
            default: {
                // getClass only acts as a null check on the incoming flags.
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                CommunityPostCardParts.PostStatusBanner(this.$post, this.$onOpenRelatedPost, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
