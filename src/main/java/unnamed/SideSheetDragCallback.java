/*
 * Drag callback for a Material SideSheetBehavior that reads and calls the behaviour's members
 * looked up by name through LibraryFieldsKt, and keeps no state of its own. ViewDragHelper asks it
 * whether to capture the sheet view. It keeps motion horizontal and inside the delegate's bounds,
 * and it reports position and drag-state changes back into the behaviour. On release it picks a
 * target state and hands that state to startSettling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
	public final SideSheetBehavior behavior;

	public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
		this.behavior = sideSheetBehavior;
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final boolean tryCaptureView(View view, int i) {
		SideSheetBehavior sideSheetBehavior = this.behavior;
		// No view is captured while the behaviour's state field is 1; otherwise only the exact
		// view held in viewRef qualifies, and a null or cleared reference refuses capture.
		if ((Integer) LibraryFieldsKt.libraryField(sideSheetBehavior, "state") == 1) {
			return false;
		}
		Reference<View> reference = (Reference<View>) LibraryFieldsKt.libraryField(sideSheetBehavior, "viewRef");
		return reference != null && reference.get() == view;
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
		SideSheetBehavior sideSheetBehavior = this.behavior;
		Reference<View> reference = (Reference<View>) LibraryFieldsKt.libraryField(sideSheetBehavior, "coplanarSiblingViewRef");
		View view2 = reference != null ? reference.get() : null;
		if (view2 != null) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
			if (layoutParams != null) {
				// The coplanar sibling's margins are recomputed from the sheet's current left and
				// right edges, then reassigned with setLayoutParams so the sibling is laid out
				// again.
				LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "updateCoplanarSiblingLayoutParams", layoutParams, view.getLeft(), view.getRight());
				view2.setLayoutParams(layoutParams);
			}
		}
		Set set = (Set) LibraryFieldsKt.libraryField(sideSheetBehavior, "callbacks");
		if (!set.isEmpty()) {
			// The slide offset is computed from the new left position i, and only when callbacks
			// are registered.
			LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "calculateSlideOffset", i);
			Iterator iterator = set.iterator();
			if (iterator.hasNext()) {
				// Any registered callback fails the cast.
				iterator.next().getClass();
				throw new ClassCastException();
			}
		}
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final void onViewDragStateChanged(int i) {
		if (i == 1) {
			SideSheetBehavior sideSheetBehavior = this.behavior;
			// Only a draggable sheet moves its internal state to 1 when the helper reports drag
			// state 1; other drag states leave it untouched.
			if ((Boolean) LibraryFieldsKt.libraryField(sideSheetBehavior, "draggable")) {
				LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SideSheetBehavior", sideSheetBehavior, "setStateInternal", 1);
			}
		}
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final void onViewReleased(View view, float f, float f2) {
		int i;
		SideSheetBehavior sideSheetBehavior = this.behavior;
		// Target order: an outward fling gives 3. A hide decision gives 5 only for a significant
		// swipe or a release near the inner edge, and 3 otherwise. A fling that is zero or not
		// mainly horizontal goes to the nearer resting offset, and any other horizontal fling
		// gives 5.
		if ((Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "isExpandingOutwards", f)) {
			i = 3;
		} else if ((Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "shouldHide", view, f)) {
			if ((Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "isSwipeSignificant", f, f2) || (Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "isReleasedCloseToInnerEdge", view)) {
				i = 5;
			} else {
				i = 3;
			}
		} else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
			int left = view.getLeft();
			// With left 100, expanded offset 0 and hidden offset 300, the distances 100 and 200
			// choose 3; a tie chooses 5.
			if (Math.abs(left - (Integer) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "getExpandedOffset")) < Math.abs(left - (Integer) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "getHiddenOffset"))) {
				i = 3;
			} else {
				i = 5;
			}
		} else {
			i = 5;
		}
		LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SideSheetBehavior", sideSheetBehavior, "startSettling", view, i, true);
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final int clampViewPositionVertical(View view, int i, int i2) {
		// Returning the current top keeps the sheet from moving vertically.
		return view.getTop();
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final int clampViewPositionHorizontal(View view, int i, int i2) {
		SideSheetBehavior sideSheetBehavior = this.behavior;
		// With a delegate range of 200 to 1080, a requested left of 150 becomes 200 and a
		// requested left of 1200 becomes 1080.
		return MathUtils.clamp(i, (Integer) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "getMinViewPositionHorizontal"), (Integer) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.sidesheet.SheetDelegate", LibraryFieldsKt.libraryField(sideSheetBehavior, "sheetDelegate"), "getMaxViewPositionHorizontal"));
	}

	@Override // androidx.customview.widget.ViewDragHelper.Callback
	public final int getViewHorizontalDragRange(View view) {
		SideSheetBehavior sideSheetBehavior = this.behavior;
		return (Integer) LibraryFieldsKt.libraryField(sideSheetBehavior, "childWidth") + (Integer) LibraryFieldsKt.libraryField(sideSheetBehavior, "innerMargin");
	}
}
