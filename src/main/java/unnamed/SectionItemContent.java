/*
 * Serves three roles behind one Function3 selected by kind: a drag-gesture callback and two
 * single-item lazy-list rows. Kind 0 hands onClick and the pointer arguments to
 * LibraryLambdasKt.callLibraryLambda and returns its result. The row kinds read a string resource,
 * remember a DockClickForwarder around onClick, and pass the title and that callback to a row
 * composable, skipping work when the composer allows.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Drag callback and single lazy-list items that forward clicks to onClick; kind selects the variant.
//
public final class SectionItemContent implements Function3 {

    /**
     * 0 is the drag callback, 1 the folder-picker skip row, and any other value the home section
     * title.
     */
    public final int kind;
    public final Function1 onClick;

    public SectionItemContent(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: return invoke0((PointerInputChange) p1, (PointerInputChange) p2, (Offset) p3);
            // Kind 1 calls invoke2 and the default calls invoke1. The Integer in p3 is unboxed, so
            // a null there throws NullPointerException.
            case 1: invoke2((LazyItemScope) p1, (Composer) p2, (Integer) p3); return Unit.INSTANCE;
            default: invoke1((LazyItemScope) p1, (Composer) p2, (Integer) p3); return Unit.INSTANCE;
        }
    }

    private Object invoke0(PointerInputChange down, PointerInputChange changeStart, Offset overSlop) {
        // The target class and member names are passed as strings. onClick comes first, then the
        // down change, the change that started the drag, and the overslop offset.
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$3", onClick, down, changeStart, overSlop);
    }

    private void invoke1(LazyItemScope $this$item, Composer $composer, int $changed) {
        // A null item scope fails here, before any composition work.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body runs unless changed has the 16 bit set and the 1 bit clear. For example,
        // changed 16 allows skipping, while 17 or 0 forces execution.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1386574301, $changed, -1, "com.example.anime.ui.home.CuratedContent.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1668)");
            }
            String as  = StringResources_androidKt.stringResource(com.shell.guard.R.string.home_section_hot, $composer, 6);
            Function1 $composer$jd$lambda$0 = onClick;
            // The forwarder is rebuilt only when onClick differs from the remembered one or the
            // slot is empty, so recomposition keeps the same callback instance.
            boolean invalidate = $composer.changed($composer$jd$lambda$0);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                it = new DockClickForwarder($composer$jd$lambda$0,10);
                $composer.updateRememberedValue(it);
            }
            String title = as ;
            HomeScreenComponents.sectionTitle(title, (Function0) it, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    private void invoke2(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(422409410, $changed, -1, "com.example.anime.ui.favorites.FavFolderPickerSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavFolderPickerSheet.kt:141)");
            }
            String as = StringResources_androidKt.stringResource(com.shell.guard.R.string.fav_folder_pick_skip, $composer, 6);
            Function1 $composer$jd$lambda$0 = onClick;
            boolean invalidate = $composer.changed($composer$jd$lambda$0);
            Object it = $composer.rememberedValue();
            if (invalidate || it == Composer.Companion.getEmpty()) {
                // Follows the same pattern as the home title, with 7 in place of 10, and
                // favPickRow receives 0L and the flag values 0 and 4.
                it = new DockClickForwarder($composer$jd$lambda$0, 7);
                $composer.updateRememberedValue(it);
            }
            String title = as;
            FavFolderPickerSheetKt.favPickRow(title, (Function0) it, 0L, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
