package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The like button of a post card in a post list (PostCard's onLike slot; kind 0 in
 * LazyRoomItemContent, kind 1 in LazyItemsContent, which capture the same values). Written after
 * its single-post twin, ActionRunnable case 5: a guest gets the login toast and the login
 * callback; otherwise the post's like flips in the list at once and FavoriteToggleAction sends it,
 * setting the server's answer or putting the original post back.
 */
public final class PostLikeToggleAction implements Function0 {
    public final Post post;
    public final boolean loggedIn;
    public final Context context;
    public final Function0 onLoginRequired;
    public final CoroutineScope scope;
    public final MutableState posts;
    public final int kind;

    public PostLikeToggleAction(Post post, boolean loggedIn, Context context, Function0 onLoginRequired, CoroutineScope scope, MutableState posts, int kind) {
        this.post = post;
        this.loggedIn = loggedIn;
        this.context = context;
        this.onLoginRequired = onLoginRequired;
        this.scope = scope;
        this.posts = posts;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Post post = this.post;
        if (PostDetailScreenKt.checkLogin(this.loggedIn, this.context, this.onLoginRequired, com.shell.guard.R.string.community_reply_login)) {
            long likeCount = post.likeCount + (post.liked ? -1 : 1);
            Post toggled = Post.copy$default(post, likeCount < 0L ? 0L : likeCount, 0, !post.liked, false, false, false, false, null, -9437185);
            List current = (List) this.posts.getValue();
            List updated = new ArrayList(current.size());
            for (Object item : current) {
                updated.add(item instanceof Post && ((Post) item).postId.equals(post.postId) ? toggled : item);
            }
            this.posts.setValue(updated);
            Context context = this.context;
            MutableState posts = this.posts;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, completion) -> new FavoriteToggleAction(post, context, posts).run((Continuation) completion));
        }
        return KotlinUnit.INSTANCE;
    }
}
