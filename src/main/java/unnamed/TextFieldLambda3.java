/*
 * Compose restart lambda for the reply thread sheet. It stores every argument of
 * PostDetailScreenKt_4Kt.replyThreadSheet and, on recomposition, calls that function again with
 * the new Composer. The fields are passed in the function's parameter order. Several neighbouring
 * parameters share a type, so swapping two would still compile but wire the wrong callbacks or
 * strings. Three change-flag ints are carried because the sheet has 22 parameters, more than one
 * int of flags covers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked") public final class TextFieldLambda3 implements Function2 {
	@Override public final Object invoke(Object var1, Object var2) {
		Composer composer = (Composer) var1;
		((Integer) var2).intValue();
		// Only the first flags int gets its lowest bit set; the other two go through
		// updateChangedFlags as captured.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
		// All 22 captured values are passed in declaration order, followed by the composer and the
		// three refreshed flags ints.
		PostDetailScreenKt_4Kt.replyThreadSheet(this.comment, this.joinState, this.onClose, this.textValue, this.onTextChange, this.replyTarget, this.onReplyClick, this.onMoreClick, this.onLikeClick, this.onImageClick, this.onDeleteClick, this.onReportClick, this.isSubmitting, this.isReady, this.replyStatus, this.emptyHint, this.onSend, this.onDismiss, this.onSubmit, this.draftKey, this.emojiMap, this.onEmojiToggle, composer, updatedChanged, updatedChanged1, updatedChanged2);
		return KotlinUnit.INSTANCE;
	}
	public TextFieldLambda3(Comment comment, ChildExpand joinState, Function0 onClose, TextFieldValue textValue, Function1 onTextChange, Comment replyTarget, Function1 onReplyClick, Function1 onMoreClick, Function1 onLikeClick, Function1 onImageClick, Function1 onDeleteClick, Function1 onReportClick, boolean isSubmitting, boolean isReady, String replyStatus, String emptyHint, Function1 onSend, Function0 onDismiss, Function0 onSubmit, String draftKey, Map emojiMap, Function0 onEmojiToggle, int changed, int changed1, int changed2) {
		this.comment = comment;
		this.joinState = joinState;
		this.onClose = onClose;
		this.textValue = textValue;
		this.onTextChange = onTextChange;
		this.replyTarget = replyTarget;
		this.onReplyClick = onReplyClick;
		this.onMoreClick = onMoreClick;
		this.onLikeClick = onLikeClick;
		this.onImageClick = onImageClick;
		this.onDeleteClick = onDeleteClick;
		this.onReportClick = onReportClick;
		this.isSubmitting = isSubmitting;
		this.isReady = isReady;
		this.replyStatus = replyStatus;
		this.emptyHint = emptyHint;
		this.onSend = onSend;
		this.onDismiss = onDismiss;
		this.onSubmit = onSubmit;
		this.draftKey = draftKey;
		this.emojiMap = emojiMap;
		this.onEmojiToggle = onEmojiToggle;
		this.changed = changed;
		this.changed1 = changed1;
		this.changed2 = changed2;
	}
	public final Comment comment;
	public final ChildExpand joinState;
	public final Function0 onClose;
	public final TextFieldValue textValue;
	public final Function1 onTextChange;
	public final Comment replyTarget;
	public final Function1 onReplyClick;
	public final Function1 onMoreClick;
	public final Function1 onLikeClick;
	public final Function1 onImageClick;
	public final Function1 onDeleteClick;
	public final Function1 onReportClick;
	public final boolean isSubmitting;
	public final boolean isReady;
	public final String replyStatus;
	public final String emptyHint;
	public final Function1 onSend;
	public final Function0 onDismiss;
	public final Function0 onSubmit;
	public final String draftKey;
	public final Map emojiMap;
	public final Function0 onEmojiToggle;
	public final int changed;
	public final int changed1;
	public final int changed2;
}
