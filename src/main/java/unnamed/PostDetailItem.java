/*
 * Composes one lazy-list item showing the post held in itemState through
 * CommunityPostCardParts.postCard. It derives optional callbacks from the post: an author click
 * only for a non-blank authorId, and a report action only when canReport is true. Every callback
 * is remembered in the composer and rebuilt only when the values it captures report a change, so
 * recompositions reuse the same instances. The content, onSelect, onBack and onReply fields are
 * passed through, partly inside a remembered composable lambda used as the card's trailing slot.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PostDetailItem implements Function3 {
    /**
     * Each field is captured once and read on every invoke; several also serve as remember keys.
     */
    public final Function1 onTextChange;
    public final String title;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState itemState;
    public final Context context;
    public final boolean enabled;
    public final Function0 onBack;
    public final CoroutineScope scope;
    public final MutableState sheetState;
    public final WindowInsets windowInsets;
    public final Density density;
    public final MutableState menuState;
    public final Function5 content;
    public final Function1 onSelect;
    public final MutableState dialogState;
    public final MutableState textState;
    public final Function1 onFocusChange;
    public final FocusRequester focusRequester;
    public final MutableState sheetVisible;
    public final Function1 onReply;

    public PostDetailItem(Function1 onTextChange, String title, FocusManager focusManager, SoftwareKeyboardController keyboardController, MutableState itemState, Context context, boolean enabled, Function0 onBack, CoroutineScope scope, MutableState sheetState, WindowInsets windowInsets, Density density, MutableState menuState, Function5 content, Function1 onSelect, MutableState dialogState, MutableState textState, Function1 onFocusChange, FocusRequester focusRequester, MutableState sheetVisible, Function1 onReply) {
        this.onTextChange = onTextChange;
        this.title = title;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.itemState = itemState;
        this.context = context;
        this.enabled = enabled;
        this.onBack = onBack;
        this.scope = scope;
        this.sheetState = sheetState;
        this.windowInsets = windowInsets;
        this.density = density;
        this.menuState = menuState;
        this.content = content;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.textState = textState;
        this.onFocusChange = onFocusChange;
        this.focusRequester = focusRequester;
        this.sheetVisible = sheetVisible;
        this.onReply = onReply;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        LazyItemScope item = (LazyItemScope) itemScope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the change bits say no input changed and the composer may skip;
        // skipping jumps to skipToGroupEnd below and keeps the earlier output.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // Trace events are recorded only while a trace is in progress, and the start is
            // matched by traceEventEnd after the card call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091803393, $changed, -1, "com.example.anime.ui.community.PostDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:1013)");
            }
            MutableState itemState = this.itemState;
            Post currentPost = (Post) itemState.getValue();
            // The card needs a post: a null itemState makes checkNotNull throw here before any
            // callback is built.
            Intrinsics.checkNotNull(currentPost);
            // The card is always told to open the Detail tab after publishing.
            PostDetailTab tabToOpenAfterPublish = PostDetailTab.Detail;
            Post currentPost2 = (Post) itemState.getValue();
            Function0 onReport = null;
            String authorId;
            // A blank authorId, such as "  ", is treated like a missing one, so the card gets no
            // author click callback.
            if (currentPost2 == null || StringsKt.isBlank(authorId = currentPost2.authorId)) {
                authorId = null;
            }
            Function0 onAuthorClick;
            if (authorId == null) {
                // Each branch uses its own replace-group key, so switching between having and
                // lacking an author keeps the composer's slots from mixing.
                $composer.startReplaceGroup(-124908418);
                $composer.endReplaceGroup();
                onAuthorClick = null;
            } else {
                $composer.startReplaceGroup(-124908417);
                Function1 onFocusChange = this.onFocusChange;
                // The author callback is rebuilt only when onFocusChange or the authorId changes,
                // or on the first composition when nothing is stored yet.
                boolean changed1 = $composer.changed(onFocusChange) | $composer.changed(authorId);
                Object authorCallback = $composer.rememberedValue();
                if (changed1 || authorCallback == Composer.Companion.getEmpty()) {
                    authorCallback = new StringCallback(12, authorId, onFocusChange);
                    $composer.updateRememberedValue(authorCallback);
                }
                onAuthorClick = (Function0) authorCallback;
                $composer.endReplaceGroup();
            }
            Post currentAuthor = (Post) itemState.getValue();
            // Reporting is offered only when the post allows it; otherwise onReport stays null.
            // Both branches open a group that the single endReplaceGroup after this if closes.
            if (currentAuthor != null && currentAuthor.canReport) {
                $composer.startReplaceGroup(-124009231);
                Function1 onTextChange2 = this.onTextChange;
                boolean changed2 = $composer.changed(onTextChange2);
                String title = this.title;
                boolean changed3 = changed2 | $composer.changed(title);
                Object reportCallback = $composer.rememberedValue();
                // The report callback pairs the title with onTextChange and is recreated only when
                // either changes.
                if (changed3 || reportCallback == Composer.Companion.getEmpty()) {
                    reportCallback = new StringCallback(13, title, onTextChange2);
                    $composer.updateRememberedValue(reportCallback);
                }
                onReport = (Function0) reportCallback;
            } else {
                $composer.startReplaceGroup(-123984866);
            }
            $composer.endReplaceGroup();
            FocusManager focusManager = this.focusManager;
            boolean changed4 = $composer.changedInstance(focusManager);
            SoftwareKeyboardController keyboardController = this.keyboardController;
            boolean changed5 = changed4 | $composer.changed(keyboardController);
            Object itReference = $composer.rememberedValue();
            // The dismiss callback depends only on the focus manager and keyboard controller, so
            // it is rebuilt only when one of them changes.
            if (changed5 || itReference == Composer.Companion.getEmpty()) {
                itReference = new DispatchLambda(25, focusManager, keyboardController);
                $composer.updateRememberedValue(itReference);
            }
            Function0 onDismiss = (Function0) itReference;
            boolean changed6 = $composer.changed(itemState);
            Context context = this.context;
            boolean changed7 = changed6 | $composer.changedInstance(context);
            boolean enabled = this.enabled;
            boolean changed8 = changed7 | $composer.changed(enabled);
            Function0 onBack = this.onBack;
            boolean changed9 = changed8 | $composer.changed(onBack);
            CoroutineScope scope = this.scope;
            boolean changed10 = changed9 | $composer.changedInstance(scope);
            Object itReference2 = $composer.rememberedValue();
            // Keys for this ActionRunnable are itemState, context, enabled, onBack and scope, the
            // values it captures.
            if (changed10 || itReference2 == Composer.Companion.getEmpty()) {
                ActionRunnable enqueue = new ActionRunnable(scope, context, itemState, onBack, enabled);
                $composer.updateRememberedValue(enqueue);
                itReference2 = enqueue;
            }
            Function0 onDownloadClick = (Function0) itReference2;
            // This callback's keys are itemState, context, enabled, onBack, sheetState, scope,
            // windowInsets, density, focusManager, keyboardController and menuState.
            boolean changed11 = $composer.changed(itemState) | $composer.changedInstance(context) | $composer.changed(enabled) | $composer.changed(onBack);
            MutableState sheetState = this.sheetState;
            boolean changed12 = changed11 | $composer.changed(sheetState) | $composer.changedInstance(scope);
            WindowInsets windowInsets = this.windowInsets;
            boolean changed13 = changed12 | $composer.changed(windowInsets);
            Density density = this.density;
            boolean changed14 = changed13 | $composer.changed(density) | $composer.changedInstance(focusManager) | $composer.changed(keyboardController);
            MutableState menuState = this.menuState;
            boolean changed15 = changed14 | $composer.changed(menuState);
            Object itReference3 = $composer.rememberedValue();
            if (changed15 || itReference3 == Composer.Companion.getEmpty()) {
                FocusRequester focusRequester = this.focusRequester;
                ReplyFormAction viewModel = new ReplyFormAction(context, itemState, enabled, onBack, sheetState, scope, windowInsets, density, focusManager, keyboardController, focusRequester, menuState);
                $composer.updateRememberedValue(viewModel);
                itReference3 = viewModel;
            }
            Function0 onReportClick = (Function0) itReference3;
            Object itReference4 = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Remembered with no keys: it is created on the first composition only and keeps the
            // sheetVisible state captured then.
            if (itReference4 == companion.getEmpty()) {
                MutableState sheetVisible = this.sheetVisible;
                itReference4 = new StateFlagLambda(sheetVisible, 7);
                $composer.updateRememberedValue(itReference4);
            }
            Function0 onDismiss2 = (Function0) itReference4;
            MutableState dialogState = this.dialogState;
            boolean changed16 = $composer.changed(dialogState);
            Object itReference5 = $composer.rememberedValue();
            // Rebuilt only when dialogState changes.
            if (changed16 || itReference5 == companion.getEmpty()) {
                itReference5 = new StateUpdateAction(dialogState, 7);
                $composer.updateRememberedValue(itReference5);
            }
            Function1 onReply = (Function1) itReference5;
            boolean changed17 = $composer.changed(itemState);
            MutableState textState = this.textState;
            boolean changed18 = changed17 | $composer.changed(textState);
            Object itReference6 = $composer.rememberedValue();
            // Rebuilt when itemState or textState changes, the two states it is built from.
            if (changed18 || itReference6 == companion.getEmpty()) {
                itReference6 = new FieldStateUpdater(itemState, textState, 20);
                $composer.updateRememberedValue(itReference6);
            }
            Function1 content = (Function1) itReference6;
            Function5 content2 = this.content;
            Function1 onSelect = this.onSelect;
            Function1 onDownloadCompleted = this.onReply;
            // Arguments are positional: the null and false fill two slots with no value here, and
            // the 9 and 0 are passed as they stand. The trailing slot is a remembered composable
            // lambda wrapping content, onSelect, onBack and onReply. The last three integers are
            // the packed change and default flags the callee reads.
            CommunityPostCardParts.postCard(currentPost, onDismiss, onDownloadClick, onReportClick, null, false, onDismiss2, onAuthorClick, content2, onSelect, onBack, 9, onReply, content, tabToOpenAfterPublish, 0, onReport, ComposableLambdaKt.rememberComposableLambda(-802026310, true, new ComposeSlotLambda(content2, onSelect, onBack, onDownloadCompleted), $composer, 54), $composer, 1769472, 12607536, 32784);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when nothing changed and skipping is allowed; no callback is rebuilt
            // and the card is not called.
            $composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
