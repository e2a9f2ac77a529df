/*
 * Computes which 50-item section of a lazy grid is in view. On each call it reads the grid's
 * layout info, and answers 0 when nothing is visible. If the last visible item is at or past the
 * list's final index, it uses that item. Otherwise it picks the visible item whose vertical centre
 * lies nearest the viewport centre. The chosen index, optionally counted from the end of items, is
 * divided by 50 and clamped to the valid section range; only the size of items is used, never its
 * elements.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.unit.IntOffset;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CenterItemIndex implements Function0 {
    /**
     * Selects the switch branch; both branches run the same steps.
     */
    public final int kind;
    public final LazyGridState state;
    public final List items;
    /**
     * When true, the chosen index is mirrored as items.size() - 1 - index before dividing, so
     * sections count from the end of the list.
     */
    public final boolean reverseOrder;

    public CenterItemIndex(LazyGridState state, List items, boolean reverseOrder, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.reverseOrder = reverseOrder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyGridLayoutInfo layoutInfo = this.state.getLayoutInfo();
                List<LazyGridItemInfo> visibleItemsInfo = layoutInfo.getVisibleItemsInfo();
                boolean empty = visibleItemsInfo.isEmpty();
                int section = 0;
                if (!empty) {
                    int lastIndex = ((LazyGridItemInfo) CollectionsKt.last(visibleItemsInfo)).getIndex();
                    // With 120 items, centre index 70 gives section 70 / 50 = 1, or (119 - 70) /
                    // 50 = 0 with reverseOrder. The clamp keeps the result within 0..119 / 50 = 2,
                    // and an empty items list gives the range 0..0.
                    List items = this.items;
                    int centerIndex;
                    // Once the final index is visible, the nearest-centre search is skipped and
                    // the last visible item's index is used directly.
                    if (lastIndex >= items.size() - 1) {
                        // scrolled to the end: take the last visible item
                        centerIndex = ((LazyGridItemInfo) CollectionsKt.last(visibleItemsInfo)).getIndex();
                    } else {
                        int viewportStartOffset = layoutInfo.getViewportStartOffset();
                        // Integer midpoint of the viewport; for example, start 0 and end 1001 give
                        // 500.
                        int viewportCenter = (layoutInfo.getViewportEndOffset() + viewportStartOffset) / 2;
                        // visible item whose vertical centre is nearest to the viewport centre
                        Iterator<LazyGridItemInfo> iterator = visibleItemsInfo.iterator();
                        LazyGridItemInfo closest;
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            // A lone visible item is chosen without measuring any distance.
                            if (iterator.hasNext()) {
                                int y = ComposeInterop.gridItemY(closest);
                                // Distance is |y + height / 2 - centre| with integer division: an
                                // item at y 400 with height 150 has centre 475, so it lies 25 from
                                // a centre of 500.
                                int distance = Math.abs(ComposeInterop.gridItemHeight(closest) / 2 + y - viewportCenter);
                                do {
                                    LazyGridItemInfo next = iterator.next();
                                    int nextY = ComposeInterop.gridItemY(next);
                                    int nextDistance = Math.abs(ComposeInterop.gridItemHeight(next) / 2 + nextY
                                            - viewportCenter);
                                    // The comparison is strict, so on equal distances the earlier
                                    // item in the visible list wins.
                                    if (distance > nextDistance) {
                                        closest = next;
                                        distance = nextDistance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        if (closest != null) {
                            centerIndex = closest.getIndex();
                        } else {
                            // Fallback index used when no visible item was picked.
                            centerIndex = 0;
                        }
                    }
                    // sections hold 50 items each
                    section = RangesKt.coerceIn((reverseOrder ? items.size() - 1 - centerIndex : centerIndex) / 50, 0, (items.size() - 1) / 50);
                }
                return section;
            }
            // Same computation as kind 0, step for step.
            default: {
                LazyGridLayoutInfo layoutInfo = this.state.getLayoutInfo();
                List<LazyGridItemInfo> visibleItemsInfo = layoutInfo.getVisibleItemsInfo();
                boolean empty = visibleItemsInfo.isEmpty();
                int section = 0;
                if (!empty) {
                    int lastIndex = ((LazyGridItemInfo) CollectionsKt.last(visibleItemsInfo)).getIndex();
                    List items = this.items;
                    int centerIndex;
                    if (lastIndex >= items.size() - 1) {
                        // scrolled to the end: take the last visible item
                        centerIndex = ((LazyGridItemInfo) CollectionsKt.last(visibleItemsInfo)).getIndex();
                    } else {
                        int viewportStartOffset = layoutInfo.getViewportStartOffset();
                        int viewportCenter = (layoutInfo.getViewportEndOffset() + viewportStartOffset) / 2;
                        // visible item whose vertical centre is nearest to the viewport centre
                        Iterator<LazyGridItemInfo> iterator = visibleItemsInfo.iterator();
                        LazyGridItemInfo closest;
                        if (!iterator.hasNext()) {
                            closest = null;
                        } else {
                            closest = iterator.next();
                            if (iterator.hasNext()) {
                                int y = ComposeInterop.gridItemY(closest);
                                int distance = Math.abs(ComposeInterop.gridItemHeight(closest) / 2 + y - viewportCenter);
                                do {
                                    LazyGridItemInfo next = iterator.next();
                                    int nextY = ComposeInterop.gridItemY(next);
                                    int nextDistance = Math.abs(ComposeInterop.gridItemHeight(next) / 2 + nextY
                                            - viewportCenter);
                                    if (distance > nextDistance) {
                                        closest = next;
                                        distance = nextDistance;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        if (closest != null) {
                            centerIndex = closest.getIndex();
                        } else {
                            centerIndex = 0;
                        }
                    }
                    // sections hold 50 items each
                    section = RangesKt.coerceIn((reverseOrder ? items.size() - 1 - centerIndex : centerIndex) / 50, 0, (items.size() - 1) / 50);
                }
                return section;
            }
        }
    }
}
