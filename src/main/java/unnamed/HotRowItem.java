/*
 * Composable item body for a horizontal lazy row of VideoItem cards. For each index it reads the
 * item from the list, may build a rank label, remembers a click handler and a long-click handler,
 * and passes everything to MediaCardJava.mediaCardLandscape. When Compose reports nothing to redo,
 * it skips to the group end and keeps the previous output. Each handler is rebuilt only when its
 * callback or the item changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class HotRowItem implements Function4 {
    public final List items;
    public final boolean showRank;
    public final float itemSpacing;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public HotRowItem(List list, boolean z, float f, Function1 function1, Function1 function12) {
        super();
        this.items = list;
        this.showRank = z;
        this.itemSpacing = f;
        this.onClick = function1;
        this.onLongClick = function12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic Function4 entry point: it casts the untyped arguments and delegates to the typed
        // overload, whose int parameters unbox the Integers, so a null index or flag would throw.
        invoke((LazyItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(LazyItemScope LazyRow, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(LazyRow, "$this$items");
        // If the caller left the index's change bits unset, the index is compared now, recording
        // 32 when it differs from the last composition and 16 when it is the same.
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1975947598, i2, -1, "com.example.anime.ui.home.HotRow.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:2361)");
            }
            VideoItem item = (VideoItem) this.items.get(i);
            String name = item.name;
            // A null name becomes an empty string, so the card always receives a non-null title.
            if (name == null) {
                name = "";
            }
            String pic = item.pic;
            String type = item.type;
            String remarks = item.remarks;
            float eightDp = 8f; // 8.dp
            ComposableLambda rankLabel = null;
            // A rank label is built only with showRank set and for positions 0, 1 and 2; position
            // 3 and beyond get null. Each branch opens its own replace group so the slot layout
            // stays consistent when an item crosses that boundary.
            if (!this.showRank || i >= 3) {
                composer.startReplaceGroup(-1366343057);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366493282);
                rankLabel = ComposableLambdaKt.rememberComposableLambda(1390918985, true, new ScreenContentInvoker(i, 16), composer, 54);
                composer.endReplaceGroup();
            }
            Function1 function1 = this.onClick;
            boolean changed = composer.changed(function1) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            // The stored handler is reused unless onClick or the item changed or the slot is still
            // empty. Both rememberedValue reads are positional, so their order must not change.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(function1, item, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            Function1 function12 = this.onLongClick;
            boolean changed2 = composer.changed(function12) | composer.changed(item);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ClickHandler(function12, item, 2);
                composer.updateRememberedValue(remembered2);
            }
            MediaCardJava.mediaCardLandscape(name, pic, this.itemSpacing, type, remarks, eightDp, (kotlin.jvm.functions.Function2) rankLabel, function0, (Function0) remembered2, composer, 1572864);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
