/*
 * Composable content lambda for the top fade header of a post compose screen. Each call picks the
 * edit or the compose title string and remembers a back action built from isAnonymous, onBack and
 * titleState. It passes both to SimplePageHeader, together with a nested PostHeaderContent lambda
 * that receives the remaining flags, the models and the state holders. This class reads only
 * isEditing, isAnonymous, onBack and titleState itself; every other field just carries values from
 * the enclosing composition into that nested lambda.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TopFadeHeaderContent implements Function3 {
    public final boolean isAnonymous;
    public final CoroutineScope postModel;
    public final Resettable authorModel;
    public final String postId;
    public final MutableState sheetState;
    public final boolean showTitle;
    public final MutableState contentState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState replyState;
    public final MutableState likeState;
    public final MutableState favoriteState;
    public final MutableState commentState;
    public final MutableState shareState;
    public final MutableState pinState;
    public final MutableState reportState;
    public final MutableState followState;
    public final MutableState imageState;
    public final MutableState draftState;
    public final MutableIntState scrollPosition;
    public final MutableState menuState;
    public final MutableState focusState;
    public final boolean isEditing;
    public final MutableState dialogState;
    public final boolean showBack;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final MutableState titleState;
    public final Context hostContext;
    public final Integer badgeCount;
    public final boolean showHeader;

    /**
     * The constructor only stores its arguments; the parameter order differs from the field order,
     * so callers must follow the constructor and not the field list.
     */
    public TopFadeHeaderContent(boolean isEditing, boolean isAnonymous, Function0 onBack, MutableState titleState, boolean showTitle, Context hostContext, boolean showBack, Integer badgeCount, CoroutineScope postModel, Resettable authorModel, String postId, boolean showHeader, Function0 onRetry, MutableState contentState, MutableState errorState, MutableState loadingState, MutableState replyState, MutableState likeState, MutableState favoriteState, MutableState commentState, MutableState shareState, MutableState pinState, MutableState reportState, MutableState followState, MutableState imageState, MutableState draftState, MutableIntState scrollPosition, MutableState sheetState, MutableState dialogState, MutableState menuState, MutableState focusState) {
        this.isEditing = isEditing;
        this.isAnonymous = isAnonymous;
        this.onBack = onBack;
        this.titleState = titleState;
        this.showTitle = showTitle;
        this.hostContext = hostContext;
        this.showBack = showBack;
        this.badgeCount = badgeCount;
        this.postModel = postModel;
        this.authorModel = authorModel;
        this.postId = postId;
        this.showHeader = showHeader;
        this.onRetry = onRetry;
        this.contentState = contentState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.replyState = replyState;
        this.likeState = likeState;
        this.favoriteState = favoriteState;
        this.commentState = commentState;
        this.shareState = shareState;
        this.pinState = pinState;
        this.reportState = reportState;
        this.followState = followState;
        this.imageState = imageState;
        this.draftState = draftState;
        this.scrollPosition = scrollPosition;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope scope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int changedFlags = (Integer) o2;
        // The scope is only null-checked; nothing in this body reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$TopFadeHeader");
        // shouldExecute gets false only when bit 16 of changedFlags is set and bit 1 is clear,
        // which lets the composer skip this body: 16 may skip, while 17 or 0 run. Bit 1 is also
        // passed on as the force flag.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // Trace events are emitted only while a composition trace is active, and each start is
            // paired with the end call after the header.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1395373021, changedFlags, -1, "com.rentalio.anime.ui.community.PostComposeScreen.<anonymous>.<anonymous>.<anonymous> (PostComposeScreen.kt:898)");
            }

            String title = StringResources_androidKt.stringResource(this.isEditing ? com.shell.guard.R.string.community_edit_title : com.shell.guard.R.string.community_compose_title, composer, 0);
            // The two checks are joined with the non-short-circuit or, so both are called and the
            // composer records each input's current value every time.
            boolean changed = composer.changed(this.isAnonymous) | composer.changed(this.onBack);
            Object backAction = composer.rememberedValue();
            // The back action is rebuilt only when isAnonymous or onBack changed, or when nothing
            // was remembered yet; otherwise the stored instance is reused, which keeps its
            // identity stable across recompositions.
            if (changed || backAction == Composer.Companion.getEmpty()) {
                backAction = new ToggleOrRunAction(this.isAnonymous, this.onBack, this.titleState, 0);
                composer.updateRememberedValue(backAction);
            }

            // The nested header content goes through rememberComposableLambda, so one
            // ComposableLambda is kept across recompositions and updated with each new
            // PostHeaderContent.
            PageHeader.SimplePageHeader(title, (Function0) backAction, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1027771863, true, new PostHeaderContent(this.isEditing, this.showTitle, this.hostContext, this.showBack, this.badgeCount, this.postModel, this.authorModel, this.postId, this.onBack, this.showHeader, this.onRetry, this.contentState, this.errorState, this.loadingState, this.replyState, this.likeState, this.favoriteState, this.commentState, this.shareState, this.pinState, this.reportState, this.followState, this.imageState, this.draftState, this.scrollPosition, this.sheetState, this.dialogState, this.menuState, this.focusState), composer, 54), composer, 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past the whole group and reuses what the previous composition
            // emitted, including the remembered back action.
            composer.skipToGroupEnd();
        }

        return KotlinUnit.INSTANCE;
    }
}
