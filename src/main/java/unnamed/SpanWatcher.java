/*
 * Keeps drawable spans in a CustomEditText in step with its text. After each change it removes
 * every DrawableSpan, then lays new ones over the ranges reported by
 * BarrageMappingKt.findDrawableRanges, loading each drawable once per resource id through the
 * view's drawableCache. Finally it initializes the view if that has not happened yet.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SpanWatcher implements TextWatcher {
    public final CustomEditText view;

    public SpanWatcher(CustomEditText customEditText) {
        this.view = customEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // Removing all old spans first stops spans from stacking up, or from staying on text that
        // no longer matches after an edit.
        Object[] spans = editable.getSpans(0, editable.length(), DrawableSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            editable.removeSpan((DrawableSpan) obj);
        }
        List list = BarrageMappingKt.entries;
        for (Object item : (Iterable) BarrageMappingKt.findDrawableRanges(editable)) {
            Pair2 pair2 = (Pair2) item;
            IndexProgression emojiRange = (IndexRange) pair2.first;
            int intValue = ((Number) pair2.second).intValue();
            HashMap hashMap = this.view.drawableCache;
            Integer valueOf = Integer.valueOf(intValue);
            // The cache key is the boxed drawable resource id. On a miss the drawable is loaded,
            // mutated, sized and stored, and checkNotNull throws if getDrawable gives null for
            // that id; later ranges with the same id reuse the cached object.
            Object obj2 = hashMap.get(valueOf);
            if (obj2 == null) {
                Drawable drawable = ContextCompat.getDrawable(this.view.getContext(), intValue);
                Intrinsics.checkNotNull(drawable);
                // mutate gives this drawable its own state, so setting its bounds does not affect
                // other drawables loaded from the same resource. The bounds are a square with
                // iconSize on each side.
                Drawable mutated = drawable.mutate();
                obj2 = mutated;
                int i = this.view.iconSize;
                mutated.setBounds(0, 0, i, i);
                hashMap.put(valueOf, obj2);
            }
            // last + 1 turns the range's last index into setSpan's exclusive end: first 3 and last
            // 4 give a span from 3 to 5, covering both characters.
            editable.setSpan(new DrawableSpan((Drawable) obj2), emojiRange.first, emojiRange.last + 1, 33);
        }
        CustomEditText customEditText = this.view;
        if (!customEditText.initialized) {
            customEditText.initialize();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
