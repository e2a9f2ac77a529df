/*
 * Composable body shared by two nesting levels of a filter bar, chosen by mode. Mode 0 runs as a
 * lazy-list item and draws FilterBar, passing it a remembered copy of itself in mode 1 with the
 * same captured data. Mode 1 runs inside FilterBar's column and draws the filter rows. Rows come
 * from explicit FilterGroup entries or, when groups is null, from the year and type lists. Each
 * row reads its current choice from selections and reports picks through onSelect.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredGridContent implements Function3 {
    public final int mode;
    public final List groups;
    public final List years;
    public final Map selections;
    public final String defaultLabel;
    public final Function2 onSelect;
    public final List types;

    public FilteredGridContent(List list, List list2, Map map, String str, Function2 function2, List list3, int i) {
        this.mode = i;
        this.groups = list;
        this.years = list2;
        this.selections = map;
        this.defaultLabel = str;
        this.onSelect = function2;
        this.types = list3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 is the outer item; every other value renders the bar's contents.
        switch (this.mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The first argument to shouldExecute is false only when bits 0 and 4 of $changed
                // equal 16: for example, 16 gives false, while 17 or 0 gives true. When
                // shouldExecute returns false, the body is skipped by jumping to the group end.
                if (!$composer.shouldExecute((($changed & 17) != 16), $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1550052631, $changed, -1, "com.rentalio.anime.ui.home.FilteredGrid.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1948)");
                    }
                    // The inner lambda is built with mode 1 and key 1916479304, the same key its
                    // body passes to traceEventStart, and is remembered at this position.
                    ChipComponentsKt.FilterBar(null, (Function3) ComposableLambdaKt.rememberComposableLambda(1916479304, true, new FilteredGridContent(this.groups, this.years, this.selections, this.defaultLabel, this.onSelect, this.types, 1), $composer, 54), $composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
            default:
                ColumnScope filterBarScope = (ColumnScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(filterBarScope, "$this$FilterBar");
                if (!$composer2.shouldExecute((($changed2 & 17) != 16), $changed2 & 1)) {
                    $composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1916479304, $changed2, -1, "com.rentalio.anime.ui.home.FilteredGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1949)");
                    }
                    List<FilterGroup> groups = this.groups;
                    Map selections = this.selections;
                    Function2 onSelect = this.onSelect;
                    // A non-null groups list wins outright and years and types are ignored; an
                    // empty groups list draws no rows at all.
                    if (groups != null) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving, which keeps the slot table balanced whichever branch runs.
                        $composer2.startReplaceGroup(834750542);

                        for (FilterGroup group : groups) {
                            String key = group.key;
                            ArrayList options = group.options;

                            // The choice comes from the stored selection for group.key, else the
                            // first option's value, else ""; for example, no entry with options
                            // [A, B] shows A as selected.
                            String selected = (String) selections.get(key);
                            String selected2 = selected;
                            if (selected2 == null) {
                                FilterOption firstOption = (FilterOption) CollectionsKt.firstOrNull(options);
                                selected2 = firstOption != null ? firstOption.value : null;
                                if (selected2 == null) {
                                    selected2 = "";
                                }
                            }
                            String label = group.name;
                            // The non-short-circuit | makes both checks run so each records its
                            // argument. The callback is rebuilt when onSelect or the group object
                            // changes, or on first composition; otherwise the stored one is
                            // reused.
                            boolean invalid = $composer2.changed(onSelect) | $composer2.changedInstance(group);
                            Composer $composer3 = $composer2;
                            // Remembered slots are read by position, one per group, so a reordered
                            // group list is caught by changedInstance(group) and rebuilds the
                            // callback.
                            Object remembered = $composer2.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                remembered = new FilterGroupCallback(29, onSelect, group);
                                $composer3.updateRememberedValue(remembered);
                            }
                            HomeScreenComponents.filterGroupRow(label, options, selected2, (Function1) remembered, $composer3, 0);
                            $composer2 = $composer3;
                        }
                        Composer $composer4 = $composer2;
                        $composer4.endReplaceGroup();
                        $composer2 = $composer4;
                    } else {
                        // In the fallback layout, an outer group wraps two optional rows, each in
                        // its own inner group.
                        $composer2.startReplaceGroup(835469897);
                        List years = this.years;
                        String defaultLabel = this.defaultLabel;
                        // The year row appears only with two or more entries. With zero or one
                        // entry, an empty group with key 748769562 is opened instead, so the
                        // endReplaceGroup below still pairs up.
                        if (years.size() > 1) {
                            $composer2.startReplaceGroup(835739287);
                            Composer $composer5 = $composer2;
                            String yearSelected = (String) selections.get("year");
                            // With no "year" selection, the row shows defaultLabel as selected.
                            String fallback = yearSelected == null ? defaultLabel : yearSelected;
                            boolean invalid2 = $composer5.changed(onSelect) | $composer5.changed(defaultLabel);
                            Composer $composer6 = $composer5;
                            Object remembered2 = $composer5.rememberedValue();
                            // The callback is keyed on onSelect and defaultLabel;
                            // FilterSelectionCallback gets mode 0 for years here and mode 1 for
                            // types below.
                            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                                remembered2 = new FilterSelectionCallback(defaultLabel, onSelect, 0);
                                $composer6.updateRememberedValue(remembered2);
                            }
                            HomeScreenComponents.FilterRow("年份", years, fallback, (Function1) remembered2, $composer6, 6);
                            $composer2 = $composer6;
                        } else {
                            $composer2.startReplaceGroup(748769562);
                        }
                        $composer2.endReplaceGroup();
                        List types = this.types;
                        // Types follow the same rule: the row is shown only with more than one
                        // entry, and the selection is read from "type" with defaultLabel as the
                        // fallback.
                        if (types.size() > 1) {
                            $composer2.startReplaceGroup(836015063);
                            Composer $composer7 = $composer2;
                            String typeSelected = (String) selections.get("type");
                            String fallback2 = typeSelected == null ? defaultLabel : typeSelected;
                            boolean invalid3 = $composer7.changed(onSelect) | $composer7.changed(defaultLabel);
                            Composer $composer8 = $composer7;
                            Object remembered3 = $composer7.rememberedValue();
                            if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                                remembered3 = new FilterSelectionCallback(defaultLabel, onSelect, 1);
                                $composer8.updateRememberedValue(remembered3);
                            }
                            HomeScreenComponents.FilterRow("类型", types, fallback2, (Function1) remembered3, $composer8, 6);
                            $composer2 = $composer8;
                        } else {
                            $composer2.startReplaceGroup(748769562);
                        }
                        $composer2.endReplaceGroup();
                        // This second end closes the outer fallback group; the one before it
                        // closes the type row's inner group.
                        $composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
