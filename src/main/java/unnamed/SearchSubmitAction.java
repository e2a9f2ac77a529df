/*
 * Submits a reply from the current text field. It trims the text, picks the reply target and hands
 * both, with the captured screen state, to PostDetailScreenKt.sendReply. The text and target
 * states are read at invoke time, not at construction, and the same two states are wrapped in a
 * ResetStateAction that is passed along with the send.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSubmitAction implements Function0 {
    public final Comment defaultComment;
    public final MutableState textState;
    public final MutableState replyTargetState;
    public final CoroutineScope scope;
    public final MutableState sendingState;
    public final Context context;
    public final MutableState commentsState;
    public final boolean allowed;
    public final Function0 onDone;
    public final String postId;
    public final MutableState errorState;
    public final MutableState listState;
    public final MutableState countState;

    public SearchSubmitAction(Comment comment, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScopeProvider, MutableState mutableState3, Context context, MutableState mutableState4, boolean z, Function0 function0, String str, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.defaultComment = comment;
        this.textState = mutableState;
        this.replyTargetState = mutableState2;
        this.scope = coroutineScopeProvider;
        this.sendingState = mutableState3;
        this.context = context;
        this.commentsState = mutableState4;
        this.allowed = z;
        this.onDone = function0;
        this.postId = str;
        this.errorState = mutableState5;
        this.listState = mutableState6;
        this.countState = mutableState7;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState2 = this.textState;
        // Trimming strips leading and trailing whitespace; for example, "  hi " becomes "hi".
        String string = StringsKt.trim(((TextFieldValue) mutableState2.getValue()).getText()).toString();
        MutableState mutableState = this.replyTargetState;
        Comment comment = (Comment) mutableState.getValue();
        // With no reply target selected, the reply is attached to defaultComment, so a target id
        // is always passed.
        if (comment == null) {
            comment = this.defaultComment;
        }
        String str = comment.getId();
        // Wraps the text and reply-target states for sendReply to use.
        ResetStateAction resetStateAction = new ResetStateAction(mutableState2, mutableState, 14);
        EmptyList emptyItems = EmptyList.INSTANCE;
        // An empty list fills the slot after the target id; string and str are the trimmed text
        // and the target id.
        PostDetailScreenKt.sendReply(this.scope, this.sendingState, this.context, this.commentsState, this.allowed, this.onDone, this.postId, this.errorState, this.listState, this.countState, string, str, emptyItems, resetStateAction);
        return Unit.INSTANCE;
    }
}
