/*
 * Function1 that forwards its captured fields plus its argument to one of two library lambdas
 * through callLibraryLambda. Kind 0, from the staggered grid constructor, sends the measure
 * context, the item list, enabled, offset and the measure scope, with the argument as a
 * PlacementScope. Kind 1, from the Context constructor, sends the context, the resolved info,
 * enabled, the label text and offset, with the argument as a TextContextMenuSession. Each
 * constructor puts different types in subject, target and label, so each branch's casts hold only
 * for the kind its constructor set.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MeasureOrSessionAction implements Function1 {
	public final int kind;
	public final Object subject;
	public final Object target;
	public final boolean enabled;
	/**
	 * Holds text for kind 1 but the measure scope for kind 0.
	 */
	public final Object label;
	public final long offset;

	public MeasureOrSessionAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
		this.kind = 1;
		this.subject = context;
		this.target = resolveInfo;
		this.enabled = z;
		this.label = charSequence;
		this.offset = j;
	}

	public MeasureOrSessionAction(LazyStaggeredGridMeasureContext context, ArrayList items, boolean z, long j, LazyLayoutMeasureScope scope) {
		this.kind = 0;
		this.subject = context;
		this.target = items;
		this.enabled = z;
		this.offset = j;
		// In this kind, label holds the measure scope, not text.
		this.label = scope;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext = (LazyStaggeredGridMeasureContext) this.subject;
				ArrayList arrayList = (ArrayList) this.target;
				LazyLayoutMeasureScope lazyLayoutMeasureScope = (LazyLayoutMeasureScope) this.label;
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt", "measure$lambda$0$38", lazyStaggeredGridMeasureContext, arrayList, this.enabled, this.offset, lazyLayoutMeasureScope, (Placeable.PlacementScope) obj);
			default:
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.ProcessText_androidKt", "addProcessedTextContextMenuItems_UAq72N0$lambda$0$0", (Context) this.subject, (ResolveInfo) this.target, this.enabled, (CharSequence) this.label, this.offset, (TextContextMenuSession) obj);
		}
	}
}
