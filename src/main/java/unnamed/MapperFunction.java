/*
 * Maps one argument to one result, with the mapping chosen by kind at construction. Some branches
 * call library helpers; others build string keys from app model objects or answer simple Boolean
 * questions. invoke() casts the argument to the type its branch expects, so passing the wrong type
 * for a kind throws ClassCastException. The private helpers reject a null argument through
 * Intrinsics.checkNotNullParameter before reading any field, except favKey, which hands the id
 * straight to ComposeArgs.keyOf.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapperFunction implements Function1 {

    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        // Kinds 0 to 28 each pick a branch; 29 and every other value use the lazy grid span
        // branch.
        switch (kind) {
            case 0: return favFolderKey((FavFolder) o);
            case 1: return favKey((Integer) o);
            case 2: return FloatingActionButtonKt.g((SemanticsPropertyReceiver) o);
            case 3: return FontFamilyResolverImpl.a((TypefaceResult.Immutable) o);
            case 4: return FontFamilyResolverImpl.e((TypefaceResult.Immutable) o);
            case 5: return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) o);
            case 6: return GlobalSnapshot.a(o);
            case 7: return continueWatchingKey((ContinueWatchingItem) o);
            case 8: return filterKey((FilterOption) o);
            case 9: return identity((String) o);
            // Integer division truncates toward zero, so 7 maps to 2 and -7 maps to -2. Kinds 10
            // and 11 give the same result.
            case 10: return Integer.valueOf(((Integer) o).intValue() / 3);
            case 11: return Integer.valueOf(((Integer) o).intValue() / 3);
            case 12: return itemKey((ListItem2) o);
            case 13: return sourceKey((HomeSource) o);
            case 14: return sectionKey((HomeSection) o);
            case 15: return episodeKey((CurrentEpisode) o);
            // Kinds 16 and 17 join a section's items with comma-space separators, with no prefix,
            // no suffix and no limit. This gives the same text as sectionKey, but without its null
            // check.
            case 16: return CollectionsKt.joinToString(((HomeSection) o).items, ", ", "", "", -1, "...", null);
            case 17: return CollectionsKt.joinToString(((HomeSection) o).items, ", ", "", "", -1, "...", null);
            case 18: return IconButtonKt.n((SemanticsPropertyReceiver) o);
            case 19: return IconButtonKt.o((SemanticsPropertyReceiver) o);
            case 20: return IconButtonKt.i((SemanticsPropertyReceiver) o);
            case 21: return IconButtonKt.c((SemanticsPropertyReceiver) o);
            case 22: return IconButtonKt.h((SemanticsPropertyReceiver) o);
            case 23: return IconKt.g((ContentDrawScope) o);
            case 24: return ImeEditCommand_androidKt.g((TextFieldBuffer) o);
            case 25: return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange) o);
            case 26: return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange) o);
            case 27: return hasContent((JsEngine) o);
            case 28: return isFinished((Thread) o);
            default: return LazyGridIntervalContent.g((LazyGridItemSpanScope) o);
        }
    }

    private String favFolderKey(FavFolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }

    private String favKey(Integer id) {
        // Builds the key with the prefix "__fav_"; the id is passed on without a null check.
        return ComposeArgs.keyOf(id, "__fav_");
    }

    private String identity(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    private String filterKey(FilterOption it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Joins group and value with a bar, so group "sort" and value "new" give "sort|new".
        return it.group + "|" + it.value;
    }

    private String continueWatchingKey(ContinueWatchingItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = it.sourceId;
        // A null source id or video id becomes an empty string. For example, source null, video
        // "v1" and episode 3 give "|v1|3".
        if (str == null) str = "";
        String str2 = it.videoId;
        if (str2 == null) str2 = "";
        return str + "|" + str2 + "|" + it.episodeIndex;
    }

    private String episodeKey(CurrentEpisode it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }

    private String sectionKey(HomeSection it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.joinToString(it.items, ", ", "", "", -1, "...", null);
    }

    private String sourceKey(HomeSource it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }

    private String itemKey(ListItem2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }

    private Boolean hasContent(JsEngine jsEngine) {
        Intrinsics.checkNotNullParameter(jsEngine, "e");
        // Returns true when the engine's homeSections result parses to at least one section. Only
        // when it parses to none is search evaluated, with an empty query and 1; the result is
        // then true if that search yields any item.
        return Boolean.valueOf(!CoroutineBuilders.parseSections(jsEngine.evaluate("homeSections")).isEmpty() || !CoroutineBuilders.parseItems(jsEngine.evaluate("search", "", 1)).isEmpty());
    }

    private Boolean isFinished(Thread it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns true once the thread has terminated, and also for a thread that was never
        // started.
        return Boolean.valueOf(!it.isAlive());
    }
}
