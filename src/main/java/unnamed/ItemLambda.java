/*
 * Item content for two lazy lists, chosen by kind: kind 0 draws a grid of episode chips, and other
 * kinds draw a row of source tabs. Each branch widens the changed mask with composer checks, skips
 * when nothing needs redrawing, and otherwise renders the item at index inside a replace group.
 * The click handler is remembered per item, so a new Function0 is built only when onClick or the
 * index changes. Selection is a plain comparison with selectedIndex.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class ItemLambda implements Function4 {
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final Function1 onClick;

    public ItemLambda(int selectedIndex, int kind, List items, Function1 onClick) {
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope)object;
                int index = ((Number)object2).intValue();
                Composer composer = (Composer)object3;
                int changed = ((Number)object4).intValue();
                int flags = changed;
                // Bits 1-2 of changed carry the caller's knowledge of the scope. When both are
                // clear, the composer is asked and adds 4 for changed or 2 for same. Bits 4-5 work
                // the same way for index, with 32 or 16.
                if ((changed & 6) == 0) {
                    flags |= composer.changed((Object)lazyItemScope) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Example: changed 0 with both arguments reported unchanged gives flags 18, and 18
                // & 0x93 is 18, not 146, so the body still runs. The second argument passes the
                // force bit.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int)2039820996, (int)flags, (int)-1, (String)"androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    ListItemCombiner source = (ListItemCombiner)this.items.get(index);
                    composer.startReplaceGroup(1923800472);
                    String label = source.sourceTitle;
                    // A blank title such as "  " falls back to the source key.
                    if (StringsKt.isBlank(label)) {
                        label = source.sourceKey;
                    }
                    int count = source.items.size();
                    boolean selected = index == this.selectedIndex;
                    Function1 function1 = this.onClick;
                    // The single | evaluates composer.changed(function1) on every pass. Index
                    // counts as changed when its slot is 32. When the slot is 0, the composer is
                    // asked, because 0 ^ 0x30 = 48 > 32. When the slot is 16, index counts as
                    // unchanged, because 16 ^ 0x30 = 32.
                    boolean invalid = composer.changed((Object)function1)
                            | ((flags & 0x70 ^ 0x30) > 32 && composer.changed(index) || (flags & 0x30) == 32);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new IntegerCallbackInvoker(index, 1, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    SearchScreenKt.SourceTab(label, count, selected, (Function0)remembered, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing needed redrawing, so the previously emitted content is kept.
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope)object;
        int index = ((Number)object2).intValue();
        Composer composer = (Composer)object3;
        int changed = ((Number)object4).intValue();
        int flags = changed;
        if ((changed & 6) == 0) {
            flags |= composer.changed((Object)lazyGridItemScope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)-1117249557, (int)flags, (int)-1, (String)"androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            IndexedEntry entry = (IndexedEntry)this.items.get(index);
            composer.startReplaceGroup(-572330086);
            int entryIndex = entry.index;
            Episode episode = (Episode)entry.value;
            // Selection compares the entry's own index, not the grid position.
            boolean selected = entryIndex == this.selectedIndex;
            Function1 function1 = this.onClick;
            // Unlike the tab branch, the remembered handler is keyed on the entry's index rather
            // than the grid position. Both changed calls always run, since | does not
            // short-circuit.
            boolean invalid = composer.changed((Object)function1) | composer.changed(entryIndex);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IntegerCallbackInvoker(entryIndex, 0, function1);
                composer.updateRememberedValue(remembered);
            }
            CommentComposablesKt.EpisodeChip(episode, selected, null, (Function0)remembered, composer, 0, 4);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
