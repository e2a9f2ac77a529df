/*
 * Abstract ConstraintLayout that inflates the radial view group layout into itself. It draws a
 * fully rounded background and schedules a content refresh whenever its children change. The
 * refresh is a single DispatchRunnable that is posted to the view's Handler. Subclasses supply
 * updateContent, which runs directly once inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.shell.guard.R;

public abstract class RadialViewGroup extends ConstraintLayout {
    /**
     * Kept as a field so setBackgroundColor can recolour the fill without replacing the rounded
     * shape.
     */
    public final MaterialShapeDrawable backgroundDrawable;
    public final DispatchRunnable updateRunnable;
    /**
     * Pixel size read from the first styled attribute, 0 when it is not set.
     */
    public int clockDimension;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        this.backgroundDrawable = shapeDrawable;
        // A relative corner size of 0.5 is half the shape's size, so the corners meet and the ends
        // are fully rounded.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        shapeDrawable.setShapeAppearanceModel(shapeDrawable.getShapeAppearanceModel().withCornerSize(cornerSize));
        // -1 is the ARGB int 0xFFFFFFFF, an opaque white default fill.
        shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        setBackground(shapeDrawable);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.listAttrs, R.attr.materialClockStyle, 0);
        this.clockDimension = typedArray.getDimensionPixelSize(0, 0);
        this.updateRunnable = new DispatchRunnable(this, 1);
        typedArray.recycle();
    }

    public abstract void updateContent();

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // -1 is View.NO_ID. Children without one get a generated id, because ConstraintLayout
        // links views by id.
        if (view.getId() == -1) {
            view.setId(View.generateViewId());
        }
        // getHandler is null while the view is not attached, so no refresh is queued then.
        // Removing the runnable before posting it folds several adds in a row into one pending
        // run.
        Handler handler = getHandler();
        if (handler != null) {
            DispatchRunnable dispatchRunnable = this.updateRunnable;
            handler.removeCallbacks(dispatchRunnable);
            handler.post(dispatchRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        updateContent();
    }

    @Override
    public final void onViewRemoved(View view) {
        // Mirrors addView so removing a child also queues a single refresh.
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            DispatchRunnable dispatchRunnable = this.updateRunnable;
            handler.removeCallbacks(dispatchRunnable);
            handler.post(dispatchRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Only the drawable's fill changes, so the background keeps its rounded shape instead of
        // being replaced by a plain colour.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(i));
    }
}
