/*
 * Restart lambda for the community feed composable: it captures every argument of
 * CommunityComposables.postCreateCard together with the Compose changed and default bit masks.
 * When Compose calls it with a Composer and an Integer, it calls postCreateCard again with the
 * same captured values, so the content can recompose without its caller. Only the changed masks
 * are rewritten before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeContentWrapper implements Function2 {
    public final CategoryFeed feed;
    public final float topPadding;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final Function1 onPostClick;
    public final Function2 onReact;
    public final Function1 onLikeClick;
    public final Function1 onCommentClick;
    public final Function1 onShareClick;
    public final Function1 onUserClick;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function5 onMenuAction;
    public final Function1 onDelete;
    public final Function0 onCompose;
    public final Function1 onReport;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeContentWrapper(CategoryFeed feed, float topPadding, boolean isRefreshing, boolean isLoadingMore, Function1 onPostClick, Function2 onReact, Function1 onLikeClick, Function1 onCommentClick, Function1 onShareClick, Function1 onUserClick, Function0 onRefresh, Function0 onLoadMore, Function5 onMenuAction, Function1 onDelete, Function0 onCompose, Function1 onReport, int changed, int changed1, int defaults) {
        this.feed = feed;
        this.topPadding = topPadding;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.onPostClick = onPostClick;
        this.onReact = onReact;
        this.onLikeClick = onLikeClick;
        this.onCommentClick = onCommentClick;
        this.onShareClick = onShareClick;
        this.onUserClick = onUserClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onMenuAction = onMenuAction;
        this.onDelete = onDelete;
        this.onCompose = onCompose;
        this.onReport = onReport;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the active Composer as the first argument; the second, an Integer, is
        // only cast and is never used for the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the first changed mask before updateChangedFlags
        // normalises it. The second mask goes through updateChangedFlags unchanged, and defaults
        // is passed as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CommunityComposables.postCreateCard(this.feed, this.topPadding, this.isRefreshing, this.isLoadingMore, this.onPostClick, this.onReact, this.onLikeClick, this.onCommentClick, this.onShareClick, this.onUserClick, this.onRefresh, this.onLoadMore, this.onMenuAction, this.onDelete, this.onCompose, this.onReport, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        // The composable is called for its effect only, so the lambda always yields Unit.
        return KotlinUnit.INSTANCE;
    }
}
