/*
 * Fills the header row of a post-compose screen with a send button. On each pass it first decides
 * whether to run the body. If it runs, it reads the text and upload-progress states, builds an
 * optional progress label and picks the send label for editing or new posts. It then hands a
 * remembered send action to sendButton. That action captures the screen's state holders and plain
 * inputs, and is rebuilt only when a compared input changes; the state holder references
 * themselves are not compared.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PostHeaderContent implements Function3 {
    /**
     * Chooses the edit or compose send label, and is also captured by the send action.
     */
    public final boolean $isEditing;
    /**
     * Only passed to sendButton; it plays no part in rebuilding the send action.
     */
    public final boolean $isValid;
    public final Context $context;
    public final boolean $sendEnabled;
    public final Integer $postId;
    public final CoroutineScope $scope;
    public final Resettable $viewModel;
    public final String $title;
    public final Function0 $onBack;
    public final boolean $optionEnabled;
    public final Function0 $onSend;
    public final MutableState $textState$delegate;
    /**
     * Holds a pair of uploaded and total counts, or null when no upload progress is shown.
     */
    public final MutableState $uploadProgress$delegate;
    public final MutableState $attachments$delegate;
    public final MutableState $mediaUris$delegate;
    public final MutableState $tags$delegate;
    public final MutableState $content$delegate;
    public final MutableState $selection$delegate;
    public final MutableState $pendingFlag$delegate;
    public final MutableState $locationState$delegate;
    public final MutableState $errorMessage$delegate;
    public final MutableState $retryState$delegate;
    public final MutableState $pendingState$delegate;
    public final MutableState $isLoading$delegate;
    public final MutableIntState $imageCount$delegate;
    public final MutableState $isUploadDone$delegate;
    public final MutableState $draftState$delegate;
    public final MutableState $draftSaved$delegate;
    public final MutableState $isPosting$delegate;

    public PostHeaderContent(boolean isEditing, boolean isValid, Context context, boolean sendEnabled, Integer postId, CoroutineScope scope, Resettable viewModel, String title, Function0 onBack, boolean optionEnabled, Function0 onSend, MutableState textState, MutableState uploadProgress, MutableState attachments, MutableState mediaUris, MutableState tags, MutableState content, MutableState selection, MutableState pendingFlag, MutableState locationState, MutableState errorMessage, MutableState retryState, MutableState pendingState, MutableState isLoading, MutableIntState imageCount, MutableState isUploadDone, MutableState draftState, MutableState draftSaved, MutableState isPosting) {
        this.$isEditing = isEditing;
        this.$isValid = isValid;
        this.$context = context;
        this.$sendEnabled = sendEnabled;
        this.$postId = postId;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$title = title;
        this.$onBack = onBack;
        this.$optionEnabled = optionEnabled;
        this.$onSend = onSend;
        this.$textState$delegate = textState;
        this.$uploadProgress$delegate = uploadProgress;
        this.$attachments$delegate = attachments;
        this.$mediaUris$delegate = mediaUris;
        this.$tags$delegate = tags;
        this.$content$delegate = content;
        this.$selection$delegate = selection;
        this.$pendingFlag$delegate = pendingFlag;
        this.$locationState$delegate = locationState;
        this.$errorMessage$delegate = errorMessage;
        this.$retryState$delegate = retryState;
        this.$pendingState$delegate = pendingState;
        this.$isLoading$delegate = isLoading;
        this.$imageCount$delegate = imageCount;
        this.$isUploadDone$delegate = isUploadDone;
        this.$draftState$delegate = draftState;
        this.$draftSaved$delegate = draftSaved;
        this.$isPosting$delegate = isPosting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$SimplePageHeader");
        // shouldExecute decides from the changed bits whether the body runs; when it doesn't,
        // skipToGroupEnd keeps the composer's slots aligned.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1027771863, iIntValue, -1, "com.rentalio.anime.ui.community.PostComposeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostComposeScreen.kt:904)");
            }
            MutableState textState = this.$textState$delegate;
            // Blank text reaches sendButton as a separate flag beside isValid.
            boolean zIsBlank = PostComposeScreenKt.isTextBlank(textState);
            MutableState uploadProgress = this.$uploadProgress$delegate;
            ValuePair pair = (ValuePair) uploadProgress.getValue();
            String str;
            if (pair == null) {
                // Each branch opens its own group with a distinct key, so switching between null
                // and a pair keeps the slot table consistent.
                composer.startReplaceGroup(-470005596);
                composer.endReplaceGroup();
                str = null;
            } else {
                composer.startReplaceGroup(-470005595);
                Object[] formatArgs = new Object[2];
                // A pair (3, 10) formats the progress string with 3 and 10; with no pair set, the
                // label stays null.
                int uploaded = ((Number) pair.first).intValue();
                int total = ((Number) pair.second).intValue();
                formatArgs[0] = uploaded;
                formatArgs[1] = total;
                str = StringResources_androidKt.stringResource(com.shell.guard.R.string.community_compose_upload_progress, formatArgs, composer, 6);
                composer.endReplaceGroup();
            }
            boolean isEditing = this.$isEditing;
            String stringResource = StringResources_androidKt.stringResource(isEditing ? com.shell.guard.R.string.community_edit_send : com.shell.guard.R.string.community_compose_send, composer, 0);
            Context context = this.$context;
            boolean changedInstance = composer.changedInstance(context);
            boolean sendEnabled = this.$sendEnabled;
            // The checks are joined with the non-short-circuit |, so every changed or
            // changedInstance call runs on each pass in the same order. A short-circuit || would
            // skip later calls and misalign their slots. changedInstance compares by identity and
            // changed by equality.
            boolean invalid = changedInstance | composer.changed(sendEnabled);
            Integer postId = this.$postId;
            invalid = invalid | composer.changed(postId);
            CoroutineScope scope = this.$scope;
            invalid = invalid | composer.changedInstance(scope);
            Resettable viewModel = this.$viewModel;
            invalid = invalid | composer.changedInstance(viewModel) | composer.changed(isEditing);
            String title = this.$title;
            invalid = invalid | composer.changed(title);
            Function0 onBack = this.$onBack;
            invalid = invalid | composer.changed(onBack);
            boolean optionEnabled = this.$optionEnabled;
            invalid = invalid | composer.changed(optionEnabled);
            Function0 onSend = this.$onSend;
            invalid = invalid | composer.changed(onSend);
            Object rememberedValue = composer.rememberedValue();
            // Builds a new action when any compared input changed or nothing is remembered yet;
            // otherwise the previous instance is reused.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                SendPostAction sendPostAction = new SendPostAction(context, sendEnabled, postId, scope, textState, this.$attachments$delegate, this.$mediaUris$delegate, this.$tags$delegate, isEditing, title, onBack, optionEnabled, onSend, this.$content$delegate, uploadProgress, viewModel, this.$selection$delegate, this.$pendingFlag$delegate, this.$locationState$delegate, this.$errorMessage$delegate, this.$retryState$delegate, this.$pendingState$delegate, this.$isLoading$delegate, this.$imageCount$delegate, this.$isUploadDone$delegate, this.$draftState$delegate, this.$draftSaved$delegate, this.$isPosting$delegate);
                composer.updateRememberedValue(sendPostAction);
                rememberedValue = sendPostAction;
            }
            Function0 function0 = (Function0) rememberedValue;
            // The progress label may be null, and sendButton receives it as is.
            PostComposeScreenKt.sendButton(this.$isValid, zIsBlank, stringResource, function0, str, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
