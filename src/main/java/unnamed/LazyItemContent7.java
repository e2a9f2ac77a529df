/*
 * The item content callback for a lazy list. Given the item scope, an index, the composer and
 * change flags, it draws the item at that index of the captured list and wires a remembered click
 * callback to the captured onClick. The type sets how items are read. FilterOption rows become a
 * PillChip that is selected when the option's value equals selected. String rows become a PillChip
 * compared by their text. MascotPack rows become a ThemeCenterComposables.pickCell with a preview
 * lambda. Every path returns the Kotlin unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// LazyList 的 items 条目内容回调，按 type 渲染三种条目：筛选项、字符串项、带标签的选项。
public final class LazyItemContent7 implements Function4 {
    public final int type;

    /**
     * Read by index on every composition. Each branch casts elements without checking, so the list
     * must hold the element type that the type value expects, and an index past its end throws.
     */
    public final List items;

    /**
     * Compared with each row's value or id to mark rows as selected. Several rows are marked if
     * they share that value.
     */
    public final String selected;

    public final Function1 onClick;

    public LazyItemContent7(List items, String selected, Function1 onClick, int type) {
        this.type = type;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Types other than 0 and 1, negative ones included, all render MascotPack rows.
        switch (this.type) {
            case 0: {
            LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
            int i = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty = changed;
            // When the caller has not set the scope bits, the composer is asked and 4 or 2 is
            // added to dirty. The index gets 32 or 16 in the same way.
            if ((changed & 6) == 0)
                dirty |= composer.changed(lazyItemScope) ? 4 : 2;
            if ((changed & 0x30) == 0)
                dirty |= composer.changed(i) ? 32 : 16;
            // Example: changed = 0 with nothing reported as changed gives dirty = 2 | 16 = 18.
            // Since 18 & 147 = 18, which is not 146, the body runs. It is skipped only when dirty
            // & 147 equals 146, which needs bit 128 from the caller.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                FilterOption opt = (FilterOption) this.items.get(i);
                composer.startReplaceGroup(1573270696);
                String str = opt.name;
                boolean bool = this.selected.equals(opt.value);
                Function1 function1 = this.onClick;
                // The non-short-circuit | makes both changed checks run, so both stored values
                // stay current. A new callback is built only when the click handler or the option
                // changed, or when nothing has been remembered yet.
                boolean invalid = composer.changed(function1) | composer.changedInstance(opt);
                Object remembered = composer.rememberedValue();
                if (invalid || (remembered == Composer.Companion.getEmpty())) {
                    remembered = new LambdaAction(9, function1, false, opt);
                    composer.updateRememberedValue(remembered);
                }
                ChipComponentsKt.PillChip(str, bool, (Function0) remembered, null, composer, 0, 8);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            } else {
                composer.skipToGroupEnd();
            }
            return KotlinUnit.INSTANCE;
        }
            case 1: {
            LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
            int i = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty = changed;
            if ((changed & 6) == 0)
                dirty |= composer.changed(lazyItemScope) ? 4 : 2;
            if ((changed & 0x30) == 0)
                dirty |= composer.changed(i) ? 32 : 16;
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                String str = (String) this.items.get(i);
                composer.startReplaceGroup(-327168324);
                boolean bool = Intrinsics.areEqual(this.selected, str);
                Function1 function1 = this.onClick;
                boolean invalid = composer.changed(function1) | composer.changed(str);
                Object remembered = composer.rememberedValue();
                if (invalid || (remembered == Composer.Companion.getEmpty())) {
                    remembered = new VoidStringCallback(1, str, function1);
                    composer.updateRememberedValue(remembered);
                }
                ChipComponentsKt.PillChip(str, bool, (Function0) remembered, null, composer, 0, 8);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            } else {
                composer.skipToGroupEnd();
            }
            return KotlinUnit.INSTANCE;
        }
            default: {
            LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
            int i = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty = changed;
            if ((changed & 6) == 0)
                dirty |= composer.changed(lazyItemScope) ? 4 : 2;
            if ((changed & 0x30) == 0)
                dirty |= composer.changed(i) ? 32 : 16;
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                MascotPack opt = (MascotPack) this.items.get(i);
                composer.startReplaceGroup(-1883975100);
                String str = opt.getName();
                // MascotPack rows are selected by id but labelled by name, so a changed name does
                // not change which row is selected.
                boolean bool = Intrinsics.areEqual(this.selected, opt.getId());
                Function1 function12 = this.onClick;
                boolean invalid = composer.changed(function12) | composer.changed(opt);
                Object remembered = composer.rememberedValue();
                if (invalid || (remembered == Composer.Companion.getEmpty())) {
                    remembered = new LambdaAction(18, function12, false, opt);
                    composer.updateRememberedValue(remembered);
                }
                // PickCellPreview captures this row's pack, so each row's remembered preview
                // lambda draws its own pack.
                ThemeCenterComposables.pickCell(str, bool, (Function0) remembered, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-184997323, true, new PickCellPreview(opt), composer, 54), composer, 196608, 24);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            } else {
                // Skipping keeps the chip from the previous composition, including its remembered
                // callback.
                composer.skipToGroupEnd();
            }
            return KotlinUnit.INSTANCE;
        }
        }
    }
}
