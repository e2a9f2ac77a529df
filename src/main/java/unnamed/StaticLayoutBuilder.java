/*
 * Collects text layout options in mutable fields and turns them into a StaticLayout in build. The
 * constructor and field initializers set the defaults: whole text, normal alignment, unlimited
 * lines, padding on, no ellipsis, no extra spacing, hyphenation frequency 1. build changes text,
 * end and alignment in place before it sets up StaticLayout.Builder. A second call to build
 * therefore starts from those changed values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public boolean includePad;
    public int maxLines;
    public final TextPaint paint;
    public boolean rtl;
    public CallbackAdapter textInputHolder;
    public CharSequence text;
    public float spacingAdd = 0.0f;
    public float spacingMult = 1.0f;
    public int hyphenationFrequency = 1;
    public final int width;

    public StaticLayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.paint = textPaint;
        this.width = width;
        // end starts at the full text length; build later clamps it to the possibly shortened
        // text.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        CharSequence charSequence;
        // A null text is replaced in the field itself, so later builds see the replacement.
        if (this.text == null) {
            this.text = "";
        }
        // Negative widths become 0; this one value serves both as the ellipsis width and as the
        // layout width.
        int max = Math.max(0, this.width);
        CharSequence source = this.text;
        int lines = this.maxLines;
        TextPaint textPaint = this.paint;
        // Only a one-line layout is shortened to fit the width before layout; multi-line text
        // relies on setEllipsize and setMaxLines below.
        if (lines == 1) {
            charSequence = TextUtils.ellipsize(source, textPaint, (float) max, this.ellipsize);
        } else {
            charSequence = source;
        }
        // Ellipsizing can shorten the text, so end is cut to the new length: end 40 on text
        // ellipsized to 25 characters becomes 25.
        this.end = Math.min(charSequence.length(), this.end);
        // In right-to-left single-line mode, alignment switches to ALIGN_OPPOSITE and stays so in
        // the field for later builds.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, this.end, textPaint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float add = this.spacingAdd;
        // Line spacing is passed on only when it differs from the defaults of add 0 and mult 1.
        if (add != 0.0f || this.spacingMult != 1.0f) {
            obtain.setLineSpacing(add, this.spacingMult);
        }
        // Hyphenation frequency is applied only when more than one line is allowed.
        if (this.maxLines > 1) {
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        CallbackAdapter callbackAdapter = this.textInputHolder;
        if (callbackAdapter != null) {
            // The break strategy is taken from the EditText of the TextInputLayout held as the
            // adapter's target, so this layout wraps the same way that field does.
            obtain.setBreakStrategy(((TextInputLayout) callbackAdapter.target).getEditText().getBreakStrategy());
        }
        return obtain.build();
    }
}
