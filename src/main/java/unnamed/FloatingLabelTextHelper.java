/*
 * Lays out and animates a label's text inside a TextInputLayout as an expansion fraction moves
 * from 0 to 1. calculateBaseOffsets finds both end positions by laying the text out at fraction 1
 * and then at fraction 0, and afterwards restores the layout for the current fraction.
 * updateAnimatedState interpolates position, letter spacing, color, fades and shadow between those
 * ends. calculateLayout caches the last text size, spacing, typeface, width and line limit, and
 * rebuilds the StaticLayout only when one of them changes. The typeface and color setters and
 * onConfigurationChanged end by recomputing offsets.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.math.MathUtils;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TypefaceUtils;
import com.google.android.material.textfield.TextInputLayout;

public final class FloatingLabelTextHelper {
    /**
     * Used both when ellipsizing single-line text and as the layout builder's ellipsize mode, so
     * overflowing text is cut at its end.
     */
    public final TextUtils.TruncateAt ellipsizeMode = TextUtils.TruncateAt.END;
    public float expandedLetterSpacing;
    public int collapsedMaxLines;
    public float collapsedLetterSpacing;
    public float currentLetterSpacing;
    public final Rect collapsedBounds;
    public Typeface currentTypeface;
    /**
     * Drawable state used to pick colors from the ColorStateLists; while it is null, each list's
     * default color is used.
     */
    public int[] currentState;
    /**
     * Is 1 at fraction 0, and for single-line text at fraction 1. Otherwise it is the interpolated
     * size divided by expandedTextSize; for example, sizes 16 and 12 at fraction 0.5 with no
     * interpolator give 14/16 = 0.875.
     */
    public float scale;
    public final TextPaint measurePaint;
    public final float lineSpacingMultiplier;
    /**
     * Line limit used for the last layout; when it changes, the layout is rebuilt.
     */
    public int currentLayoutMode;
    public final Rect expandedBounds;
    public final TextPaint textPaint;
    public boolean isRtl;
    public int currentShadowColor;
    public Typeface expandedTypeface;
    public float expansionFraction;
    public boolean useDescentForBottom;
    public int lastMeasuredWidth;
    public Typeface lastTypeface;
    /**
     * Set to true in the constructor, so isRtlText always checks the text's first strong
     * character.
     */
    public final boolean isTextDirectionEnabled;
    /**
     * When true, the next calculateLayout with a positive width rebuilds the layout even if
     * nothing else changed, and then resets this flag.
     */
    public boolean needsRecalc;
    public float shadowDy;
    public CharSequence ellipsizedText;
    public float currentTextSize;
    public float expandedTop;
    public ColorStateList collapsedTextColor;
    public final TextInputLayout view;
    public int expandedMaxLines;
    public int lineCount;
    public float collapsedTop;
    public TimeInterpolator positionInterpolator;
    public float shadowDx;
    public Typeface resolvedCollapsedTypeface;
    public CancelableFontCallback fontLoaderState;
    /**
     * Starts as vertical center. It places text within collapsedBounds and sets the alignment of
     * multi-line layouts.
     */
    public int expandedGravity = 16;
    public float collapsedTextSize = 15.0f;
    public float expandedTextSize = 15.0f;
    public float shadowRadius;
    public float currentLeft;
    public float currentTop;
    public float shadowRadiusValue;
    public float fadeIn;
    public float shadowDyValue;
    /**
     * A value of -1 means getCollapsedTextHeight derives the height from the paint's ascent; any
     * other value is returned as it is.
     */
    public int fixedLineHeight;
    /**
     * Starts as vertical center and places the text within expandedBounds.
     */
    public int collapsedGravity = 16;
    public StaticLayout textLayout;
    public Typeface collapsedTypeface;
    public final int lineSpacingExtra;
    public CharSequence text;
    public CharSequence laidOutText;
    public TimeInterpolator textSizeInterpolator;
    public float shadowDxValue;
    public ColorStateList expandedTextColor;
    public float fadeOut;
    public Typeface targetTypeface;
    public float textWidth;
    public ColorStateList shadowColor;
    public Typeface resolvedExpandedTypeface;
    public float collapsedLeft;
    public float expandedLeft;
    /**
     * Interpolated from collapsedBounds at fraction 0 to expandedBounds at fraction 1 on every
     * animation step.
     */
    public final RectF currentBounds;

    public FloatingLabelTextHelper(TextInputLayout view) {
        this.isTextDirectionEnabled = true;
        this.expandedMaxLines = 1;
        this.collapsedMaxLines = 1;
        this.lineSpacingMultiplier = 1.0f;
        this.lineSpacingExtra = 1;
        this.fixedLineHeight = -1;
        this.lastMeasuredWidth = -1;
        this.view = view;
        // anti-alias and subpixel text flags
        this.textPaint = new TextPaint(129);
        this.measurePaint = new TextPaint(this.textPaint);
        this.expandedBounds = new Rect();
        this.collapsedBounds = new Rect();
        this.currentBounds = new RectF();
        // On API 31 and up this also forces a full offset pass, even though both typefaces are
        // still null at this point.
        onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }

    /**
     * Does nothing unless the view has positive width and height, or forceRecalculate is set. It
     * lays the text out at fraction 1 to place expandedLeft and expandedTop, then at fraction 0 to
     * place collapsedLeft and collapsedTop. Finally it lays out again at the current fraction, so
     * textLayout matches what is drawn before the animated state is updated.
     */
    public final void calculateBaseOffsets(boolean forceRecalculate) {
        StaticLayout staticLayout;
        float measureText;
        TextInputLayout textInputLayout = this.view;
        if ((textInputLayout.getHeight() > 0 && textInputLayout.getWidth() > 0) || forceRecalculate) {
            calculateLayout(1.0f, forceRecalculate);
            CharSequence charSequence = this.laidOutText;
            TextPaint textPaint = this.textPaint;
            if (charSequence != null && (staticLayout = this.textLayout) != null) {
                // Single-line text is ellipsized to the layout width, so textWidth measures only
                // what fits; multi-line text is measured whole.
                this.ellipsizedText = isSingleLine() ? TextUtils.ellipsize(this.laidOutText, textPaint, staticLayout.getWidth(), this.ellipsizeMode) : this.laidOutText;
            }
            CharSequence ellipsized = this.ellipsizedText;
            if (ellipsized != null) {
                measureText = textPaint.measureText(ellipsized, 0, ellipsized.length());
            } else {
                measureText = 0.0f;
            }
            this.textWidth = measureText;
            // Resolves start and end gravity to left and right, using the direction detected by
            // the last layout.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0);
            // 112 is the vertical gravity mask. Here 48 means top, 80 means bottom, and any other
            // value centers the text's ascent-to-descent height.
            int verticalGravity = absoluteGravity & 112;
            Rect rect = this.expandedBounds;
            if (verticalGravity != 48) {
                if (verticalGravity != 80) {
                    this.expandedTop = rect.centerY() - ((textPaint.descent() - textPaint.ascent()) / 2.0f);
                } else {
                    this.expandedTop = rect.bottom + textPaint.ascent();
                }
            } else {
                this.expandedTop = rect.top;
            }
            // This mask keeps the horizontal bits. After absolute resolution, 1 means centered, 5
            // means right, and anything else means left.
            int horizontalGravity = absoluteGravity & 8388615;
            if (horizontalGravity != 1) {
                if (horizontalGravity != 5) {
                    this.expandedLeft = rect.left;
                } else {
                    this.expandedLeft = rect.right - this.textWidth;
                }
            } else {
                this.expandedLeft = rect.centerX() - (this.textWidth / 2.0f);
            }
            // keep the text inside the bounds when it fits
            if (this.textWidth <= rect.width()) {
                float left = this.expandedLeft;
                // Shifts the text right to rect.left, then left so it ends by rect.right. For
                // example, bounds 10..110, width 40 and left 80 give 80 first and then 70.
                float shiftedLeft = Math.max(0.0f, rect.left - left) + left;
                this.expandedLeft = shiftedLeft;
                this.expandedLeft = Math.min(0.0f, rect.right - (this.textWidth + shiftedLeft)) + shiftedLeft;
            }
            TextPaint measurePaint = this.measurePaint;
            measurePaint.setTextSize(this.collapsedTextSize);
            measurePaint.setTypeface(this.currentTypeface);
            measurePaint.setLetterSpacing(this.expandedLetterSpacing);
            // The height check uses collapsedTextSize, currentTypeface and expandedLetterSpacing,
            // the same paint setup as getCollapsedTextHeight. The top is clamped only when that
            // height fits the bounds.
            if (-measurePaint.ascent() + measurePaint.descent() <= rect.height()) {
                float top = this.expandedTop;
                float shiftedTop = Math.max(0.0f, rect.top - top) + top;
                this.expandedTop = shiftedTop;
                // The bottom limit uses the ascent height alone, or fixedLineHeight when it is
                // set, with no descent added.
                this.expandedTop = Math.min(0.0f, rect.bottom - (getCollapsedTextHeight() + shiftedTop)) + shiftedTop;
            }
            calculateLayout(0.0f, forceRecalculate);
            StaticLayout layoutForHeight = this.textLayout;
            // The layout height, or 0 when there is no layout, decides the vertical placement at
            // the fraction 0 end.
            float height = layoutForHeight != null ? layoutForHeight.getHeight() : 0.0f;
            StaticLayout layoutForWidth = this.textLayout;
            // Multi-line text uses the full layout width instead of the measured width of the text
            // run.
            if (layoutForWidth != null && this.expandedMaxLines > 1) {
                measureText = layoutForWidth.getWidth();
            } else {
                CharSequence laidOut = this.laidOutText;
                if (laidOut != null) {
                    measureText = textPaint.measureText(laidOut, 0, laidOut.length());
                } else {
                    measureText = 0.0f;
                }
            }
            StaticLayout layoutForLines = this.textLayout;
            this.lineCount = layoutForLines != null ? layoutForLines.getLineCount() : 0;
            // Placement at the fraction 0 end reads expandedGravity and collapsedBounds.
            int collapsedBoundsGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0);
            int collapsedVerticalGravity = collapsedBoundsGravity & 112;
            Rect collapsedRect = this.collapsedBounds;
            if (collapsedVerticalGravity != 48) {
                if (collapsedVerticalGravity != 80) {
                    this.collapsedTop = collapsedRect.centerY() - (height / 2.0f);
                } else {
                    // Bottom gravity aligns the layout's bottom with the bounds, moved down by the
                    // paint's descent when useDescentForBottom is set.
                    this.collapsedTop = (collapsedRect.bottom - height) + (this.useDescentForBottom ? textPaint.descent() : 0.0f);
                }
            } else {
                this.collapsedTop = collapsedRect.top;
            }
            int collapsedHorizontalGravity = collapsedBoundsGravity & 8388615;
            if (collapsedHorizontalGravity != 1) {
                if (collapsedHorizontalGravity != 5) {
                    this.collapsedLeft = collapsedRect.left;
                } else {
                    this.collapsedLeft = collapsedRect.right - measureText;
                }
            } else {
                this.collapsedLeft = collapsedRect.centerX() - (measureText / 2.0f);
            }
            // The two passes above left the layout at fraction 0, so it is rebuilt here for the
            // current fraction.
            calculateLayout(this.expansionFraction, false);
            this.view.postInvalidateOnAnimation();
            updateAnimatedState();
        }
    }

    /**
     * Chooses text size, letter spacing, typeface, scale and layout width for the fraction. It
     * rebuilds textLayout only when one of these, the line limit or needsRecalc has changed. With
     * null text it returns at once, and textLayout and laidOutText keep their previous values.
     */
    public final void calculateLayout(float fraction, boolean forceRecalculate) {
        float textSize;
        float letterSpacing;
        Typeface typeface;
        if (this.text == null) {
            return;
        }
        float width = this.expandedBounds.width();
        float collapsedWidth = this.collapsedBounds.width();
        // A fraction within 1e-5 of 1 is treated as the fraction 1 end itself.
        if (Math.abs(fraction - 1.0f) < 1.0E-5f) {
            // At this end, single-line text uses collapsedTextSize, expandedLetterSpacing, scale 1
            // and the width of expandedBounds. Multi-line text keeps expandedTextSize and
            // collapsedLetterSpacing with a scale, and is laid out in the width of
            // collapsedBounds.
            if (isSingleLine()) {
                textSize = this.collapsedTextSize;
            } else {
                textSize = this.expandedTextSize;
            }
            if (isSingleLine()) {
                letterSpacing = this.expandedLetterSpacing;
            } else {
                letterSpacing = this.collapsedLetterSpacing;
            }
            if (isSingleLine()) {
                this.scale = 1.0f;
            } else {
                this.scale = interpolate(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator) / this.expandedTextSize;
            }
            if (!isSingleLine()) {
                width = collapsedWidth;
            }
            typeface = this.currentTypeface;
        } else {
            // At every other fraction the text uses expandedTextSize, collapsedLetterSpacing and
            // targetTypeface, and only scale changes its size.
            textSize = this.expandedTextSize;
            letterSpacing = this.collapsedLetterSpacing;
            typeface = this.targetTypeface;
            if (Math.abs(fraction - 0.0f) < 1.0E-5f) {
                this.scale = 1.0f;
            } else {
                this.scale = interpolate(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator) / this.expandedTextSize;
            }
            float sizeRatio = this.collapsedTextSize / this.expandedTextSize;
            // For unforced single-line text, the width is widened when the scaled collapsedBounds
            // width is larger than the expandedBounds width. For example, sizes 12 and 16 give a
            // ratio of 0.75. With widths 200 and 120, 150 is greater than 120, so the width
            // becomes min(160, 200) = 160.
            if (!forceRecalculate && collapsedWidth * sizeRatio > width && isSingleLine()) {
                width = Math.min(width / sizeRatio, collapsedWidth);
            } else {
                width = collapsedWidth;
            }
        }
        int maxLines;
        // The line limit switches at the midpoint: expandedMaxLines below 0.5, and
        // collapsedMaxLines from 0.5 up.
        if (fraction < 0.5f) {
            maxLines = this.expandedMaxLines;
        } else {
            maxLines = this.collapsedMaxLines;
        }
        TextPaint textPaint = this.textPaint;
        boolean needsLayout = false;
        // The cached values are updated only for a positive width. With a width of 0 or less, a
        // layout is built only when none exists yet.
        if (width > 0.0f) {
            StaticLayout staticLayout = this.textLayout;
            boolean changed = this.currentTextSize != textSize
                    || this.currentLetterSpacing != letterSpacing
                    || (staticLayout != null && width != staticLayout.getWidth())
                    || this.lastTypeface != typeface
                    || this.currentLayoutMode != maxLines
                    || this.needsRecalc;
            this.currentTextSize = textSize;
            this.currentLetterSpacing = letterSpacing;
            this.lastTypeface = typeface;
            this.needsRecalc = false;
            this.currentLayoutMode = maxLines;
            // Linear text is on whenever the text is drawn scaled.
            textPaint.setLinearText(this.scale != 1.0f);
            needsLayout = changed;
        }
        if (this.laidOutText == null || needsLayout) {
            textPaint.setTextSize(this.currentTextSize);
            textPaint.setTypeface(this.lastTypeface);
            textPaint.setLetterSpacing(this.currentLetterSpacing);
            boolean isRtl = isRtlText(this.text);
            this.isRtl = isRtl;
            int lines = maxLines;
            // RTL text, or text limited to one line at both ends, is always laid out on a single
            // line.
            if ((this.expandedMaxLines <= 1 && this.collapsedMaxLines <= 1) || isRtl) {
                lines = 1;
            }
            // Multi-line layouts get the width multiplied by scale; single-line layouts use the
            // width as it is.
            this.textLayout = createStaticLayout(lines, textPaint, this.text, width * (!isSingleLine() ? this.scale : 1.0f), this.isRtl);
            // laidOutText holds the layout's text, which may be ellipsized, and offsets are
            // measured against it.
            this.laidOutText = this.textLayout.getText();
        }
    }

    /**
     * Returns fixedLineHeight when it is set, otherwise the ascent height of collapsed-size text
     * with no descent included. Each call overwrites measurePaint's size, typeface and spacing.
     */
    public final float getCollapsedTextHeight() {
        int height = this.fixedLineHeight;
        if (height != -1) {
            return height;
        }
        TextPaint textPaint = this.measurePaint;
        textPaint.setTextSize(this.collapsedTextSize);
        textPaint.setTypeface(this.currentTypeface);
        textPaint.setLetterSpacing(this.expandedLetterSpacing);
        return -textPaint.ascent();
    }

    /**
     * A null list gives 0, which is fully transparent. Otherwise it returns the color for
     * currentState, or 0 when the list has no entry for that state, or the default color while no
     * state has been set.
     */
    public final int getStateColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return 0;
        }
        int[] state = this.currentState;
        if (state != null) {
            return colorStateList.getColorForState(state, 0);
        }
        return colorStateList.getDefaultColor();
    }

    /**
     * Direction comes from the text's first strong character. Text without one follows the view's
     * layout direction, where 1 means RTL.
     */
    public final boolean isRtlText(CharSequence charSequence) {
        boolean layoutRtl;
        TextDirectionHeuristicCompat textDirectionHeuristicCompat;
        if (this.view.getLayoutDirection() == 1) {
            layoutRtl = true;
        } else {
            layoutRtl = false;
        }
        if (this.isTextDirectionEnabled) {
            if (layoutRtl) {
                textDirectionHeuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;
            } else {
                textDirectionHeuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            }
            return textDirectionHeuristicCompat.isRtl(charSequence, 0, charSequence.length());
        }
        return layoutRtl;
    }

    /**
     * Runs only on API 31 and up. It recomputes weight-adjusted copies of both typefaces for the
     * new configuration, falls back to the originals when no copy is returned, and forces a full
     * offset pass.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 31) {
            Typeface expanded = this.expandedTypeface;
            if (expanded != null) {
                this.resolvedExpandedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, expanded);
            }
            Typeface collapsed = this.collapsedTypeface;
            if (collapsed != null) {
                this.resolvedCollapsedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, collapsed);
            }
            Typeface resolvedExpanded = this.resolvedExpandedTypeface;
            if (resolvedExpanded == null) {
                resolvedExpanded = this.expandedTypeface;
            }
            this.currentTypeface = resolvedExpanded;
            Typeface resolvedCollapsed = this.resolvedCollapsedTypeface;
            if (resolvedCollapsed == null) {
                resolvedCollapsed = this.collapsedTypeface;
            }
            this.targetTypeface = resolvedCollapsed;
            calculateBaseOffsets(true);
        }
    }

    /**
     * Applies the typeface to both ends, the fraction 1 end through setExpandedTypeface and the
     * other end here. Offsets are recalculated, without forcing, only if either typeface changed.
     */
    public final void setCollapsedTypeface(Typeface typeface) {
        boolean collapsedChanged;
        boolean expandedChanged = setExpandedTypeface(typeface);
        if (this.collapsedTypeface != typeface) {
            this.collapsedTypeface = typeface;
            Typeface resolve = TypefaceUtils.maybeCopyWithFontWeightAdjustment(this.view.getContext().getResources().getConfiguration(), typeface);
            this.resolvedCollapsedTypeface = resolve;
            if (resolve == null) {
                resolve = this.collapsedTypeface;
            }
            this.targetTypeface = resolve;
            collapsedChanged = true;
        } else {
            collapsedChanged = false;
        }
        if (expandedChanged || collapsedChanged) {
            calculateBaseOffsets(false);
        }
    }

    /**
     * Sets both lists to the same value, so updateAnimatedState uses a single state color instead
     * of blending two.
     */
    public final void setExpandedTextColor(ColorStateList colorStateList) {
        if (this.expandedTextColor != colorStateList || this.collapsedTextColor != colorStateList) {
            this.expandedTextColor = colorStateList;
            this.collapsedTextColor = colorStateList;
            calculateBaseOffsets(false);
        }
    }

    /**
     * Cancels any pending font callback on every call, even when the typeface is unchanged. It
     * then stores the typeface and its weight-adjusted copy, returns whether anything changed, and
     * leaves recalculation to the caller.
     */
    public final boolean setExpandedTypeface(Typeface typeface) {
        boolean changed;
        CancelableFontCallback typefaceCallback = this.fontLoaderState;
        if (typefaceCallback != null) {
            typefaceCallback.cancel();
        }
        if (this.expandedTypeface != typeface) {
            this.expandedTypeface = typeface;
            Typeface resolve = TypefaceUtils.maybeCopyWithFontWeightAdjustment(this.view.getContext().getResources().getConfiguration(), typeface);
            this.resolvedExpandedTypeface = resolve;
            if (resolve == null) {
                resolve = this.expandedTypeface;
            }
            this.currentTypeface = resolve;
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    public final void setExpansionFraction(float fraction) {
        // The value is clamped to 0..1, so 1.4 becomes 1; an unchanged value skips the update.
        float clamp = MathUtils.clamp(fraction, 0.0f, 1.0f);
        if (clamp != this.expansionFraction) {
            this.expansionFraction = clamp;
            updateAnimatedState();
        }
    }

    /**
     * Moves every animated property to expansionFraction. Fraction 0 gives the collapsedBounds
     * placement and 1 gives the expandedBounds placement, with position eased through
     * positionInterpolator.
     */
    public final void updateAnimatedState() {
        float fraction = this.expansionFraction;
        float left = interpolate(this.collapsedBounds.left, this.expandedBounds.left, fraction, this.positionInterpolator);
        RectF rectF = this.currentBounds;
        rectF.left = left;
        rectF.top = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
        rectF.right = interpolate(this.collapsedBounds.right, this.expandedBounds.right, fraction, this.positionInterpolator);
        rectF.bottom = interpolate(this.collapsedBounds.bottom, this.expandedBounds.bottom, fraction, this.positionInterpolator);
        this.currentLeft = interpolate(this.collapsedLeft, this.expandedLeft, fraction, this.positionInterpolator);
        this.currentTop = interpolate(this.collapsedTop, this.expandedTop, fraction, this.positionInterpolator);
        // The layout may be rebuilt at this fraction; for example, crossing 0.5 switches the line
        // limit.
        calculateLayout(fraction, false);
        TextInputLayout textInputLayout = this.view;
        textInputLayout.postInvalidateOnAnimation();
        float expandedSpacing = this.expandedLetterSpacing;
        float collapsedSpacing = this.collapsedLetterSpacing;
        TextPaint textPaint = this.textPaint;
        // Spacing eases from collapsedLetterSpacing at 0 to expandedLetterSpacing at 1 with
        // fast-out-slow-in, replacing the spacing calculateLayout set.
        if (expandedSpacing != collapsedSpacing) {
            textPaint.setLetterSpacing(interpolate(collapsedSpacing, expandedSpacing, fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
        } else {
            textPaint.setLetterSpacing(expandedSpacing);
        }
        // fadeIn rises from 0 at fraction 0 to 1 at fraction 1, with the easing measured from the
        // 1 end; fadeOut falls from 1 to 0.
        this.fadeIn = 1.0f - interpolate(0.0f, 1.0f, 1.0f - fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        textInputLayout.postInvalidateOnAnimation();
        this.fadeOut = interpolate(1.0f, 0.0f, fraction, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        textInputLayout.postInvalidateOnAnimation();
        ColorStateList expandedColors = this.expandedTextColor;
        ColorStateList collapsedColors = this.collapsedTextColor;
        if (expandedColors != collapsedColors) {
            // The color blends from the collapsed list's state color at 0 to the expanded list's
            // state color at 1.
            textPaint.setColor(blendColors(getStateColor(collapsedColors), getStateColor(this.expandedTextColor), fraction));
        } else {
            textPaint.setColor(getStateColor(expandedColors));
        }
        this.shadowRadius = AnimationUtils.lerp(0.0f, this.shadowRadiusValue, fraction);
        this.shadowDx = AnimationUtils.lerp(0.0f, this.shadowDxValue, fraction);
        this.shadowDy = AnimationUtils.lerp(0.0f, this.shadowDyValue, fraction);
        // The shadow grows from nothing at 0 to its full radius and offsets at 1, with its color
        // blended up from transparent 0.
        int blendedShadowColor = blendColors(0, getStateColor(this.shadowColor), fraction);
        this.currentShadowColor = blendedShadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, blendedShadowColor);
        textInputLayout.postInvalidateOnAnimation();
    }

    /**
     * Eases the fraction through the interpolator when one is given, then maps it linearly onto
     * start..end. Without an interpolator, 0.25 between 0 and 8 gives 2.
     */
    public static float interpolate(float start, float end, float fraction, TimeInterpolator timeInterpolator) {
        if (timeInterpolator != null) {
            fraction = timeInterpolator.getInterpolation(fraction);
        }
        return AnimationUtils.lerp(start, end, fraction);
    }

    /**
     * Decided by collapsedMaxLines alone; expandedMaxLines is never consulted.
     */
    public final boolean isSingleLine() {
        return this.collapsedMaxLines == 1;
    }

    /**
     * Blends each ARGB channel on its own, with rounding. For example, 0 to 0xFF808080 at 0.5
     * gives alpha round(127.5) = 128 and red round(64) = 64.
     */
    public static int blendColors(int from, int to, float ratio) {
        float inverse = 1.0f - ratio;
        return Color.argb(Math.round((Color.alpha(to) * ratio) + (Color.alpha(from) * inverse)), Math.round((Color.red(to) * ratio) + (Color.red(from) * inverse)), Math.round((Color.green(to) * ratio) + (Color.green(from) * inverse)), Math.round((Color.blue(to) * ratio) + (Color.blue(from) * inverse)));
    }

    /**
     * A one-line limit always uses normal alignment; otherwise alignment follows expandedGravity.
     */
    public final StaticLayout createStaticLayout(int maxLines, TextPaint textPaint, CharSequence charSequence, float width, boolean rtl) {
        Layout.Alignment alignment;
        if (maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else {
            // Masking with 7 keeps the absolute horizontal gravity. Here 1 centers the text, 5
            // (right) gives opposite alignment for LTR and normal for RTL, and left does the
            // reverse, so the lines keep their physical side.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0) & 7;
            if (absoluteGravity != 1) {
                if (absoluteGravity != 5) {
                    if (this.isRtl) {
                        alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    } else {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    }
                } else if (this.isRtl) {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        }
        // The width is truncated to an int, so 159.9 becomes 159.
        StaticLayoutBuilder staticLayoutBuilder = new StaticLayoutBuilder(charSequence, textPaint, (int) width);
        staticLayoutBuilder.ellipsize = this.ellipsizeMode;
        staticLayoutBuilder.rtl = rtl;
        staticLayoutBuilder.alignment = alignment;
        staticLayoutBuilder.includePad = false;
        staticLayoutBuilder.maxLines = maxLines;
        float spacingMultiplier = this.lineSpacingMultiplier;
        staticLayoutBuilder.spacingAdd = 0.0f;
        staticLayoutBuilder.spacingMult = spacingMultiplier;
        staticLayoutBuilder.hyphenationFrequency = this.lineSpacingExtra;
        staticLayoutBuilder.textInputHolder = null;
        StaticLayout build = staticLayoutBuilder.build();
        // Throws if the builder returned null.
        Preconditions.checkNotNull(build);
        return build;
    }
}
