/*
 * Runs one of thirty zero-argument branches, picked by kind, each built from two captured objects.
 * Most branches hand the captures to a named lambda inside a library class through
 * LibraryLambdasKt.callLibraryLambda and return its result. The rest act on app objects such as
 * view models, selection lists and callbacks, and return KotlinUnit.INSTANCE. Any Throwable from a
 * branch, checked exceptions included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.ImageDecoder;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.AnimatedShapeKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import okio.BufferedSource;
import okio.Okio;
import coil.decode.ImageDecoderDecoder;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.internal.EnumSerializer;

public final class CompositeInvoker implements Function0 {
    /**
     * Selects the branch; any value outside 0 to 28, negative ones included, reaches the default
     * decoder branch.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind; invoke casts them to the types its branch
     * expects.
     */
    public final Object first;
    public final Object second;

    public CompositeInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch, so library calls and app actions share one rethrow path.
        try {
            switch (this.kind) {
                // Library branches pass the class name, the lambda's name and the captures in that
                // lambda's parameter order. A capture of the wrong type fails the cast with
                // ClassCastException before any library code runs.
                case 0:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.AnchoredDraggableState", "trySnapTo$lambda$9", (AnchoredDraggableState) this.first, this.second);
                case 1:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "observeReadsAndGet$lambda$0", (Ref.ObjectRef) this.first, (Function0) this.second);
                case 2:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.AnimateAsStateKt", "animateValueAsState$lambda$7$0", (Channel) this.first, this.second);
                case 3:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.AnimatedShapeKt", "rememberAnimatedShape$lambda$4$lambda$3", (Channel) this.first, (RoundedCornerShape) this.second);
                case 4: {
                    TextFieldValue value = (TextFieldValue) this.first;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField$lambda$17$0", value, (MutableState) this.second);
                }
                case 5:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent_11Od_4g$lambda$1$0", (TextLinkScope) this.first, (AnnotatedString) this.second);
                case 6:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "anchorSemantics$lambda$12$lambda$11", (CoroutineScope) this.first, (TooltipState) this.second);
                case 7:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ClickableAppBarItem", "MenuContent$lambda$2$lambda$1", (ClickableAppBarItem) this.first, (AppBarMenuState) this.second);
                case 8: {
                    CommentTarget target = (CommentTarget) this.first;
                    MutableState state = (MutableState) this.second;
                    // A null target leaves the state untouched, so the previous value stays in
                    // place.
                    if (target != null) {
                        state.setValue(target);
                    }
                    // Each app branch returns KotlinUnit.INSTANCE, while library branches return
                    // whatever the library lambda returns.
                    return KotlinUnit.INSTANCE;
                }
                // Passes the report's targetId, not the report itself, to the callback.
                case 9: {
                    ((Function1) this.first).invoke(((Report) this.second).targetId);
                    return KotlinUnit.INSTANCE;
                }
                // Likewise forwards only the postId of the replies object.
                case 10: {
                    ((Function1) this.first).invoke(((ReviewReplies) this.second).postId);
                    return KotlinUnit.INSTANCE;
                }
                // The cast to String lets a null second through, so loadNextPage can receive null.
                case 11: {
                    ((CommentViewModel) this.first).loadNextPage((String) this.second);
                    return KotlinUnit.INSTANCE;
                }
                case 12:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.tooling.CompositionErrorContextImpl", "attachComposeStackTrace$lambda$0", (CompositionErrorContextImpl) this.first, this.second);
                case 13:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$16$lambda$15", (Channel) this.first, (ModalWideNavigationRailOverrideScope) this.second);
                case 14:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$18$lambda$17", (CoroutineScope) this.first,
                            (ModalWideNavigationRailOverrideScope) this.second);
                case 15:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DefaultModalWideNavigationRailOverride", "ModalWideNavigationRail$lambda$22$lambda$21", (CoroutineScope) this.first,
                            (Animatable) this.second);
                case 16:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "DefaultTextContextMenuDropdown$lambda$0$0$0$1", (TextContextMenuComponent) this.first,
                            (TextContextMenuSession) this.second);
                case 17:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "OpenContextMenu$lambda$0$0", (TextContextMenuDataProvider) this.first,
                            (Function0) this.second);
                case 18:
                    // Passes the dialog navigator and the back stack entry to DialogHost's lambda
                    // in that order.
                    return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.DialogHostKt", "DialogHost$lambda$3$0$0", (DialogNavigator) this.first, (NavBackStackEntry) this.second);
                // Hands the DownloadTab capture to the callback unchanged.
                case 19: {
                    ((Function1) this.first).invoke((DownloadTab) this.second);
                    return KotlinUnit.INSTANCE;
                }
                case 20: {
                    SnapshotStateList list = (SnapshotStateList) this.first;
                    String id = ((DownloadTask) this.second).id;
                    // Toggles the task's id in the list: removes it when present, otherwise
                    // appends it. With list [a], id a leaves the list empty and id b gives [a, b].
                    if (list.contains(id)) list.remove(id);
                    else list.add(id);
                    return KotlinUnit.INSTANCE;
                }
                case 21: {
                    DownloadTask task = (DownloadTask) this.first;
                    ((MutableState) this.second).setValue(task);
                    return KotlinUnit.INSTANCE;
                }
                case 22: {
                    ArrayList selected = (ArrayList) this.first;
                    SnapshotStateList view = (SnapshotStateList) this.second;
                    // An empty source list empties the view directly. The loop below would reach
                    // the same result, since it finds nothing unselected and clears.
                    if (selected.isEmpty()) {
                        view.clear();
                        return KotlinUnit.INSTANCE;
                    }
                    // Clears the selection when every item is already selected, otherwise selects all.
                    boolean allSelected = true;
                    for (Object o : selected) {
                        if (view.contains((String) o)) continue;
                        allSelected = false;
                        break;
                    }
                    // Worked cases: selected [a, b] with view [a] is not all selected, so the view
                    // becomes [a, b]. With view [a, b, c] it is all selected, so the view ends
                    // empty, c included.
                    view.clear();
                    if (!allSelected) {
                        // addAll keeps the source list's order, so the view's order follows
                        // selected rather than the earlier view.
                        view.addAll(selected);
                    }
                    return KotlinUnit.INSTANCE;
                }
                case 23: {
                    EnumSerializer serializer = (EnumSerializer) this.first;
                    String name = (String) this.second;
                    // Runs the serializer's descriptor lambda with the captured name.
                    return LibraryLambdasKt.callLibraryLambda("kotlinx.serialization.internal.EnumSerializer", "descriptor_delegate$lambda$0", serializer, name);
                }
                case 24: {
                    Function5 fn = (Function5) this.first;
                    FavlistItem item = (FavlistItem) this.second;
                    // The five arguments go in this order with a literal 0 in fourth place, so the
                    // function's parameter order must match.
                    fn.invoke(item.videoId, item.name, item.pic, 0, item.sourceKey);
                    return KotlinUnit.INSTANCE;
                }
                case 25: {
                    Function2 fn = (Function2) this.first;
                    FavFolder folder = (FavFolder) this.second;
                    // Passes the folder's id and name, in that order.
                    fn.invoke(folder.id, folder.name);
                    return KotlinUnit.INSTANCE;
                }
                case 26:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.FocusableNode", "retrievePinnableContainer$lambda$0", (Ref.ObjectRef) this.first, (FocusableNode) this.second);
                case 27:
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.GapComposer", "insertMovableContentGuarded$lambda$0$0$1$0$0$0$0", (GapComposer) this.first, (MovableContentStateReference) this.second);
                case 28: {
                    HomeViewModel vm = (HomeViewModel) this.first;
                    Context context = (Context) this.second;
                    // refresh(true) runs before the toast that announces reloading the current
                    // source.
                    vm.refresh(true);
                    AppHelper.showToast(context, "正在重新加载当前源…", false);
                    return KotlinUnit.INSTANCE;
                }
                default: {
                    // Coil's ImageDecoderDecoder keeps its source, options and decoder source
                    // private, so its own decode lambda runs (GIF frame-delay wrapping, header
                    // listener, decoder and source closed in finally).
                    return LibraryLambdasKt.callLibraryLambda("coil.decode.ImageDecoderDecoder", "decode$lambda$3", (ImageDecoderDecoder) this.first, (Ref.BooleanRef) this.second);
                }
            }
        } catch (Throwable thrown) {
            // The same Throwable object is rethrown. sneakyThrow never returns; the throw here
            // only lets the method compile without a return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the decoder without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
