/*
 * Content lambda shared by three list and pager screens, chosen by kind when the Compose runtime
 * calls it with a scope, an index, a Composer and changed flags. Kind 0 draws one favlist entry
 * with a favorite marker. Kind 1 draws one favorites row with owner name, read state and selection
 * state. Any other kind draws a whole ranking page, choosing between loading, error, empty and
 * list content. Each branch remembers its callbacks in composer slots, so recomposition reuses
 * them until their inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenItemContent implements Function4 {
    public final int kind;
    public final Object list;
    public final Object map;
    public final Object action;
    public final State state;
    public final State state2;

    /**
     * Always sets kind 1. The fourth argument goes into state2 and the fifth into state, so in
     * invoke the local state is the fourth argument and the local state2 is the fifth.
     */
    public ScreenItemContent(List list, Map map, Function4 fe, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.list = list;
        this.map = map;
        this.action = fe;
        this.state2 = mutableState;
        this.state = mutableState2;
    }

    public ScreenItemContent(int i, State state, State state2, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.list = obj;
        this.map = obj2;
        this.action = obj3;
        this.state = state;
        this.state2 = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 fe = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The locals are crossed against the fields: local state holds this.state2 and local
        // state2 holds this.state. Every branch below uses the locals.
        State state = this.state2;
        State state2 = this.state;
        switch (this.kind) {
            case 0: {
                Favlist favlist = (Favlist) this.list;
                Function5 onItemClick = (Function5) this.map;
                Context context = (Context) this.action;
                MutableState mutableState = (MutableState) state;
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                // When the caller left the index bits (mask 48) unset, they are filled with 32 if
                // the index changed since the last composition, else 16. shouldExecute then
                // receives false exactly when the flags masked with 145 equal 144. For example,
                // flags 16 give 16 and request execution, while flags 144 give 144 and allow a
                // skip.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1431988198, intValue2, -1, "com.example.anime.ui.community.FavlistViewerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavlistViewerScreen.kt:152)");
                    }
                    FavlistItem favlistItem = (FavlistItem) favlist.items.get(intValue);

                    // Marks the item as favorited when any entry in the list from the local state2
                    // matches its video id and source key. An empty collection skips the loop, and
                    // the search stops at the first match.
                    Iterable list2 = (List) state2.getValue();
                    boolean z = false;
                    if (!(list2 instanceof Collection) || !((Collection) list2).isEmpty()) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            if (FavoritesStore.matchesVideo((FavItem) it.next(), favlistItem.videoId, favlistItem.sourceKey)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Each rememberedValue call reads the next slot of this group, so the remember
                    // blocks must keep this order across recompositions. The click callback is
                    // rebuilt when the handler or the item changes, or when the slot is still
                    // empty.
                    boolean changed = composer.changed(onItemClick) | composer.changed(favlistItem);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CompositeInvoker(24, onItemClick, favlistItem);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The second callback also depends on the favorite flag and the context and
                    // receives the local state, so a change in the flag rebuilds it.
                    boolean changed2 = composer.changed(favlistItem) | composer.changed(z) | composer.changedInstance(context);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new FavlistItemAction(favlistItem, z, context, mutableState, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    PostAttachmentCardKt.favlistItemRow(favlistItem, z, (Function0) rememberedValue, (Function0) rememberedValue2, null, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the row and remembered callbacks from the last execution of
                    // this group in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list4 = (List) this.list;
                Map ownerNames = (Map) this.map;
                Function4 onItemAction = (Function4) this.action;
                LazyItemScope scope = (LazyItemScope) obj;
                int intValue3 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue4 & 145) != 144, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(359323903, intValue4, -1, "com.example.anime.ui.favorites.FavoritesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FavoritesScreen.kt:335)");
                }
                FavItem favItem = (FavItem) list4.get(intValue3);
                String favoriteKey = FavoritesScreenKt.favoriteKey(favItem);
                String ownerId = favItem.ownerId;
                // A blank owner id shows as an empty name. Otherwise the mapped name replaces the
                // id only when it exists and is not blank. For example, a map entry "u1" to " "
                // keeps "u1", while "u1" to "Alpha" shows "Alpha".
                if (StringsKt.isBlank(ownerId)) {
                    ownerId = "";
                } else {
                    String str = (String) ownerNames.get(ownerId);
                    if (str != null) {
                        if (StringsKt.isBlank(str)) {
                            str = null;
                        }
                        if (str != null) {
                            ownerId = str;
                        }
                    }
                }
                // readFlag takes the local state, while selection is membership of this row's key
                // in the set held by the local state2.
                boolean readFlag = FavoritesScreenKt.readFlag((MutableState) state);
                boolean contains = ((Set) state2.getValue()).contains(favoriteKey);
                // The row's main callback captures both states and is rebuilt when the key, the
                // handler or the item changes.
                boolean changed3 = composer2.changed(favoriteKey) | composer2.changed(onItemAction) | composer2.changed(favItem);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    DispatchedAction action = new DispatchedAction(favoriteKey, onItemAction, favItem, (MutableState) state, (MutableState) state2);
                    composer2.updateRememberedValue(action);
                    rememberedValue3 = action;
                }
                Function0 fun0 = (Function0) rememberedValue3;
                // When the local state's boolean is true, the second callback stays null;
                // otherwise a remembered action keyed on the row key is built. The two branches
                // open replace groups with distinct keys so their slots are kept apart, and the
                // single endReplaceGroup below closes whichever one was opened.
                if ((Boolean) state.getValue()) {
                    composer2.startReplaceGroup(1561001822);
                } else {
                    composer2.startReplaceGroup(1561016982);
                    boolean changed4 = composer2.changed(favoriteKey);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new UiActionLambda2(10, favoriteKey, state, state2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    fe = (Function0) rememberedValue4;
                }
                composer2.endReplaceGroup();
                // Position is checked in this order: a single item is Only even at index 0, then
                // index 0 is First, the last index is Last, and anything else is Middle. With
                // three items, index 2 is Last.
                FavoritesScreenKt.favoriteRow(favItem, ownerId, readFlag, contains, fun0, fe, list4.size() == 1 ? ItemPosition.Only : intValue3 == 0 ? ItemPosition.First : intValue3 == CollectionsKt.getLastIndex(list4) ? ItemPosition.Last : ItemPosition.Middle, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            }
            default: {
                List list5 = (List) this.list;
                RankingViewModel viewModel = (RankingViewModel) this.map;
                Function1 onItemClick = (Function1) this.action;
                PagerScope scope = (PagerScope) obj;
                int page = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue5 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-651839164, intValue5, -1, "com.example.anime.ui.ranking.RankingScreen.<anonymous>.<anonymous>.<anonymous> (RankingScreen.kt:158)");
                }
                // getOrNull returns null for a page outside the category list; then nothing is
                // drawn and only the trace is closed.
                RankingCategory category = (RankingCategory) CollectionsKt.getOrNull(list5, page);
                if (category == null) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The cached page comes from the map in the local state2, and the selection,
                    // loading and error fields come from the UI state in the local state. Loading
                    // and error apply only to the selected category.
                    RankingPage rankingPage = (RankingPage) ((Map) state2.getValue()).get(category);
                    boolean selected = category == ((RankingUiState) state.getValue()).selectedCategory;
                    // The full loading view appears only while the selected category is loading or
                    // refreshing and has no items yet, so a refresh over existing items keeps the
                    // list visible.
                    boolean showLoading = selected
                            && (((RankingUiState) state.getValue()).isLoading || ((RankingUiState) state.getValue()).isRefreshing)
                            && (rankingPage == null || ((List) rankingPage.items).isEmpty());
                    String errorMessage;
                    if (selected) {
                        errorMessage = ((RankingUiState) state.getValue()).errorMessage;
                    } else {
                        errorMessage = null;
                    }
                    // Branch order decides what shows: full loading first, then an error only when
                    // no page is cached, then plain loading for an uncached page without an error
                    // (such as a category not yet selected), then empty content, then the list.
                    if (showLoading) {
                        composer3.startReplaceGroup(647810551);
                        LoadingViews.loading(null, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (rankingPage == null && errorMessage != null) {
                        composer3.startReplaceGroup(647813643);
                        // Keying on the category ordinal as well as the view model instance
                        // rebuilds this action when the pager moves to another category.
                        boolean changed5 = composer3.changedInstance(viewModel) | composer3.changed(category.ordinal());
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            rememberedValue5 = new RankingAction(viewModel, category, 0);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        RankingScreenKt.errorContent(errorMessage, (Function0) rememberedValue5, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (rankingPage == null) {
                        composer3.startReplaceGroup(647816983);
                        LoadingViews.loading(null, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        Object items = rankingPage.items;
                        if (((List) items).isEmpty()) {
                            composer3.startReplaceGroup(647819648);
                            boolean changed6 = composer3.changedInstance(viewModel) | composer3.changed(category.ordinal());
                            Object rememberedValue6 = composer3.rememberedValue();
                            if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                                rememberedValue6 = new RankingAction(viewModel, category, 1);
                                composer3.updateRememberedValue(rememberedValue6);
                            }
                            RankingScreenKt.emptyContent((Function0) rememberedValue6, composer3, 0);
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(647824841);
                            FilterSettings settings = ContentFilter.currentSettings();
                            Object visibleItems;
                            // When the filter allows everything, the loaded list is passed on as
                            // the same instance and no copy is made.
                            if (settings.allowsAll()) {
                                visibleItems = items;
                            } else {
                                // Drop items that the content filter blocks
                                ArrayList filtered = new ArrayList<>();
                                visibleItems = filtered;
                                for (Object element : (Iterable) items) {
                                    RankingItem item = (RankingItem) element;
                                    if (!ContentFilter.isBlocked(item.title(), (List) item.tags, settings)) {
                                        filtered.add(element);
                                    }
                                }
                            }
                            // The load-more and refresh indicators apply only to the selected
                            // category.
                            boolean loadingMore = selected && ((RankingUiState) state.getValue()).isLoadingMore;
                            // hasMore compares the unfiltered item count with the page total, so
                            // hidden items do not stop paging. For example, 20 loaded of 50 gives
                            // true even if the filter leaves 15.
                            boolean hasMore = ((List) items).size() < rankingPage.total;
                            boolean refreshing = selected && ((RankingUiState) state.getValue()).isRefreshing;
                            boolean changedInstance = composer3.changedInstance(viewModel);
                            Object rememberedValue7 = composer3.rememberedValue();
                            // The refresh reference depends only on the view model instance. The
                            // load-more action is also keyed on the category ordinal, and the
                            // click adapter only on the click handler.
                            if (changedInstance || rememberedValue7 == Composer.Companion.getEmpty()) {
                                rememberedValue7 = new MethodReferenceLambda(0, viewModel, RankingViewModel.class, "refresh", "refresh()V", 0, 1);
                                composer3.updateRememberedValue(rememberedValue7);
                            }
                            Function0 onRefresh = (Function0) (FunctionReferenceBase) rememberedValue7;
                            boolean changed7 = composer3.changedInstance(viewModel) | composer3.changed(category.ordinal());
                            Object rememberedValue8 = composer3.rememberedValue();
                            if (changed7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                                rememberedValue8 = new RankingAction(viewModel, category, 2);
                                composer3.updateRememberedValue(rememberedValue8);
                            }
                            Function0 onLoadMore = (Function0) rememberedValue8;
                            boolean changed8 = composer3.changed(onItemClick);
                            Object rememberedValue9 = composer3.rememberedValue();
                            if (changed8 || rememberedValue9 == Composer.Companion.getEmpty()) {
                                rememberedValue9 = new ItemClickAdapter(onItemClick, 10);
                                composer3.updateRememberedValue(rememberedValue9);
                            }
                            RankingScreenKt.rankingList((List) visibleItems, loadingMore, hasMore, refreshing, onRefresh, onLoadMore, (Function1) rememberedValue9, composer3, 0);
                            composer3.endReplaceGroup();
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
