/*
 * Places three unrelated actions behind a single Function0 type. Their inputs are stored in
 * untyped fields whose meaning depends on kind and are cast back inside invoke. Kinds 0 and 1
 * update a list held in MutableState right away and then launch a coroutine task to do the rest in
 * the background. The default branch builds a TakuSplashListener and a StateHolder shared by
 * whichever splash ad ends up shown: it first tries AdController's preloaded ad and otherwise
 * creates a new one. Each branch returns the Kotlin unit value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.anythink.splashad.api.ATSplashAd;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action whose behaviour depends on {@link #kind}: 0 toggles a post's like, 1 deletes a comment,
 * any other value shows the splash ad, either the preloaded one or a freshly loaded one.
 */
public final class SplashShowTask implements Function0 {
    public final int kind;
    public final Object context;
    public final Object scope;
    public final Object state;
    public final Object items;
    public final Object payload;
    public final Object countState;
    public final Object postState;

    /**
     * Always sets kind 1 and places each argument in the slot branch 1 reads: the coroutine scope
     * in items, selected in state, the comment list in context, the comment in payload and the
     * Android context in scope.
     */
    public SplashShowTask(CoroutineScope coroutineScope, MutableState selected, MutableState comments,
            Comment2 comment, Context appContext, MutableState countState, MutableState postState) {
        this.kind = 1;
        this.items = coroutineScope;
        this.state = selected;
        this.context = comments;
        this.payload = comment;
        this.scope = appContext;
        this.countState = countState;
        this.postState = postState;
    }

    /**
     * Stores each argument in the field of the same name. Callers must pass the types that the
     * branch for kind expects, because invoke casts without any check and a mismatch throws
     * ClassCastException.
     */
    public SplashShowTask(Object context, Object scope, Function0 payload, Object countState,
            Object items, Object postState, Object state, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.payload = payload;
        this.countState = countState;
        this.items = items;
        this.postState = postState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Comment2 post = (Comment2) context;
                Context forwardedContext = (Context) scope;
                Function0 forwardedPayload = (Function0) payload;
                Function3 forwardedCount = (Function3) countState;
                CoroutineScope forwardedScope = (CoroutineScope) items;
                State auth = (State) postState;
                MutableState forwardedList = (MutableState) state;
                // Without a token the like is not applied: a toast says that logging in is
                // required to like, and payload runs.
                if (((AuthState) auth.getValue()).hasToken()) {
                    boolean wasLiked = post.liked;
                    String id = post.id;
                    boolean nowLiked = !wasLiked;
                    // Example: 5 likes while not liked becomes liked with 6. Unliking a post that
                    // shows 0 gives -1, which is raised to 0.
                    long likeCount = post.likeCount + (nowLiked ? 1 : -1);
                    if (likeCount < 0L) {
                        likeCount = 0L;
                    }
                    // Update the liked post in the list right away, then sync in the background.
                    Iterable current = (List) forwardedList.getValue();
                    ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                    for (Comment2 item : (Iterable<Comment2>) current) {
                        // Every item with a matching id is replaced by a copy$default copy with
                        // the new count and flag. The int mask tells copy$default which arguments
                        // to ignore, so those fields keep the item's own values.
                        if (item.id.equals(id)) {
                            item = Comment2.copy$default(item, likeCount, nowLiked, 0, null, 522751);
                        }
                        updated.add(item);
                    }
                    forwardedList.setValue(updated);
                    // The callback receives the new state before the background task starts, and
                    // ToggleLikeTask is given the original, unmodified post.
                    forwardedCount.invoke(id, nowLiked, likeCount);
                    BuildersKt.launch(forwardedScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ToggleLikeTask(post, forwardedCount, forwardedContext, forwardedList, null));
                } else {
                    AppHelper.showToast(forwardedContext, "登录后才能点赞", false);
                    forwardedPayload.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                CoroutineScope forwardedScope = (CoroutineScope) items;
                MutableState forwardedState = (MutableState) state;
                MutableState forwardedItems = (MutableState) context;
                Comment2 deletedComment = (Comment2) payload;
                Context forwardedContext2 = (Context) scope;
                MutableState forwardedCount2 = (MutableState) countState;
                MutableState forwardedPostState = (MutableState) postState;
                // The selection is cleared before the list changes.
                forwardedState.setValue(null);
                // previous holds the list as it was before removal and is passed to
                // DeleteCommentTask.
                List previous = (List) forwardedItems.getValue();
                Iterable current = (List) forwardedItems.getValue();
                // Drop the deleted comment, or remove it from the replies of the comment holding it.
                ArrayList result = new ArrayList<>();
                for (Comment2 comment : (Iterable<Comment2>) current) {
                    String commentId = comment.id;
                    List replies = comment.replies;
                    String deletedId = deletedComment.id;
                    // A top-level match is dropped together with all of its replies.
                    if (commentId.equals(deletedId)) {
                        comment = null;
                    } else {
                        Iterable replyIterable = (Iterable) replies;
                        check: {
                            // An empty reply collection skips the scan. Otherwise the do-while
                            // searches for the deleted id, and break check leaves the comment
                            // unchanged when the id is not found, so only comments that contain
                            // the reply get copied.
                            if (!(replyIterable instanceof Collection) || !((Collection) replyIterable).isEmpty()) {
                                Iterator iterator = replyIterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (!((Comment2) iterator.next()).id.equals(deletedId));
                                ArrayList keptReplies = new ArrayList<>();
                                for (Object reply : replyIterable) {
                                    if (!((Comment2) reply).id.equals(deletedId)) {
                                        keptReplies.add(reply);
                                    }
                                }
                                // The copy replaces only the reply list. Example: replies a, b, c
                                // with b deleted become a, c.
                                comment = Comment2.copy$default(comment, 0L, false, 0, keptReplies, 507903);
                            }
                        }
                    }
                    // A null here marks a top-level comment that was deleted.
                    if (comment != null) {
                        result.add(comment);
                    }
                }
                forwardedItems.setValue(result);
                BuildersKt.launch(forwardedScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteCommentTask(deletedComment, forwardedContext2, previous, forwardedCount2,
                                forwardedPostState, forwardedItems, null));
                return KotlinUnit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) context;
                ViewGroup container = (ViewGroup) scope;
                Function0 show = (Function0) payload;
                String code = (String) countState;
                AtomicBoolean once = (AtomicBoolean) items;
                Function0 loadNew = (Function0) postState;
                Function0 removeFromParent = (Function0) state;
                KotlinUnit stub = KotlinUnit.INSTANCE;
                // The holder is handed to the listener, and its value is set to the ad actually
                // shown, preloaded or new, so the listener's callbacks can reach it.
                StateHolder holder = new StateHolder();
                TakuSplashListener listener = new TakuSplashListener(once, holder, loadNew, container, show, activity, removeFromParent);

                Reference preloadRef = AdController.foregroundRef;
                // foregroundRef is a Reference, so the preloaded ad may already be gone, and a
                // cleared reference is treated the same as having no preload.
                ATSplashAd predicted = preloadRef != null
                        ? (ATSplashAd) preloadRef.get()
                        : null;
                if (predicted != null) {
                    Object isReady;
                    // An isAdReady call that throws counts as not ready, and the code goes on to
                    // create a new ad.
                    try { isReady = predicted.isAdReady(); } catch (Throwable t) { isReady = ResultKt.createFailure(t); }
                    Object readyOrNull = Boolean.FALSE;
                    if (((Boolean) (isReady instanceof Result.Failure ? readyOrNull : isReady)).booleanValue()) {
                        Pair pending = AdController.splashSize;
                        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                        Integer containerW = container.getWidth();
                        // A container that has not been laid out yet (width or height 0) falls
                        // back to the display size.
                        int curW = (containerW != null && containerW.intValue() > 0) ? containerW.intValue() : dm.widthPixels;
                        Integer containerH = container.getHeight();
                        int curH = (containerH != null && containerH.intValue() > 0) ? containerH.intValue() : dm.heightPixels;
                        // The preloaded ad is only usable when its orientation matches the current window.
                        boolean match = pending == null
                                || (curW >= curH) == (((Number) pending.getFirst()).intValue() >= ((Number) pending.getSecond()).intValue());
                        if (!match) {
                            // Both preload fields are cleared in either case, so a preloaded ad is
                            // used at most once. A mismatched ad is dropped, and execution falls
                            // through to creating a new ad.
                            AdController.foregroundRef = null;
                            AdController.splashSize = null;
                            Log.i("TakuAds", "splash 预载尺寸(" + pending.getFirst() + "x" + pending.getSecond() + ")与当前窗口(" + curW + "x" + curH + ")方向不符，弃预载改现拉");
                        } else {
                            AdController.foregroundRef = null;
                            AdController.splashSize = null;
                            holder.value = predicted;
                            AdController.splashAd = predicted;
                            predicted.setAdListener(listener);
                            // show runs before the SDK's show call. If that call throws, the error
                            // is logged and finishSplashOnce ends the flow with once and loadNew.
                            show.invoke();
                            Object outcome;
                            try { predicted.show(activity, container); outcome = stub; } catch (Throwable t) { outcome = ResultKt.createFailure(t); }
                            Throwable ex = SuccessResult.exceptionOrNull(outcome);
                            if (ex != null) {
                                Log.e("TakuAds", "splash show(pre) error", ex);
                                AdController.finishSplashOnce(once, loadNew);
                            }
                            return stub;
                        }
                    }
                }
                // The remote timeout is passed through MathUtils2.clamp with bounds 1000 and 10000
                // ms before it is given to the new ad.
                int fetchTimeoutMs = MathUtils2.clamp(((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.splash.timeoutMs, 1000, 10000);
                ATSplashAd splash = new ATSplashAd(activity, code, listener, fetchTimeoutMs);
                Handler handler = AdController.mainHandler;
                // The size is applied before the ad is stored in the holder and the controller,
                // and before it is checked or loaded.
                AdController.applySplashSize(splash, activity, container);
                holder.value = splash;
                AdController.splashAd = splash;
                Object liveReady;
                try { liveReady = splash.isAdReady(); } catch (Throwable t) { liveReady = ResultKt.createFailure(t); }
                Object liveNullReady = Boolean.FALSE;
                // A new ad that already reports ready is shown just as a preloaded one would be.
                // Otherwise loadAd starts a fetch and the listener handles the rest.
                if (((Boolean) (liveReady instanceof Result.Failure ? liveNullReady : liveReady)).booleanValue()) {
                    show.invoke();
                    Object outcome;
                    try { splash.show(activity, container); outcome = stub; } catch (Throwable t) { outcome = ResultKt.createFailure(t); }
                    Throwable ex = SuccessResult.exceptionOrNull(outcome);
                    if (ex != null) {
                        Log.e("TakuAds", "splash show(live) error", ex);
                        AdController.finishSplashOnce(once, loadNew);
                    }
                } else {
                    splash.loadAd();
                }
                return stub;
            }
        }
    }
}
