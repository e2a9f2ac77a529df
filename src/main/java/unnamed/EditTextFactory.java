/*
 * Builds and configures the custom text field when given a Context. The flags, colours and length
 * limits captured at construction are applied to a new view. The view is then stored in the shared
 * one-slot array so the caller can reach it, and returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.InputFilter;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextFactory implements Function1 {
    public final boolean singleLine;
    public final float textSizeSp;
    public final long textColor;
    public final long hintColor;
    public final int maxLines;
    public final int maxLength;
    /**
     * Single-element array that receives the created view; each invoke overwrites slot 0 with the
     * newest view.
     */
    public final CustomEditText[] viewHolder;
    public final long cursorColor;
    public final int filterMaxLength;

    public EditTextFactory(boolean z, float f, long j, long j2, int i, int i2, CustomEditText[] customEditTextArr, long j3, int i3) {
        this.singleLine = z;
        this.textSizeSp = f;
        this.textColor = j;
        this.hintColor = j2;
        this.maxLines = i;
        this.maxLength = i2;
        this.viewHolder = customEditTextArr;
        this.cursorColor = j3;
        this.filterMaxLength = i3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        CustomEditText customEditText = new CustomEditText(ctx);
        customEditText.setBackground(null);
        customEditText.setPadding(0, 0, 0, 0);
        // Input type 1 is plain text, and 131073 adds the multi-line flag to it, so only
        // non-single-line fields accept line breaks.
        customEditText.setInputType(this.singleLine ? 1 : 131073);
        // Unit 2 is scaled pixels, so the text size follows the user's font scale.
        customEditText.setTextSize(2, this.textSizeSp);
        customEditText.setTextColor(ColorKt.toArgb_8_81llA(this.textColor));
        customEditText.setHintTextColor(ColorKt.toArgb_8_81llA(this.hintColor));
        customEditText.setMaxLines(this.maxLines);
        customEditText.maxLength = this.maxLength;
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(ColorKt.toArgb_8_81llA(this.cursorColor));
            // Cursor width is 2 dp converted to pixels and truncated, with a floor of 2 pixels: at
            // density 0.75 the product 1.5 truncates to 1 and is raised to 2, while at density 3
            // it is 6.
            int i = (int) (2 * customEditText.getResources().getDisplayMetrics().density);
            if (i < 2) {
                i = 2;
            }
            gradientDrawable.setSize(i, 0);
            customEditText.setTextCursorDrawable(gradientDrawable);
        }
        InputFilter[] inputFilterArr = new InputFilter[1];
        inputFilterArr[0] = new MaxLengthInputFilter(this.filterMaxLength);
        // setFilters replaces any filters already on the view, leaving the length filter as the
        // only one.
        customEditText.setFilters(inputFilterArr);
        // The watcher is given the view itself so it can act on that same field's text as it
        // changes.
        customEditText.addTextChangedListener(new SpanWatcher(customEditText));
        this.viewHolder[0] = customEditText;
        return customEditText;
    }
}
