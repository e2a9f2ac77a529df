/*
 * Touch listener that lets a dialog react to touches outside its content area. It rebuilds the
 * content rectangle from the window offsets captured at construction plus the content view's
 * position. Touches inside are left to normal handling, and a copy of each outside touch is
 * forwarded to the dialog's onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Scaled window touch slop, used below to place the synthetic event beyond the dialog's edge.
     */
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration configuration = ViewConfiguration.get(dialog.getContext());
        this.touchSlop = configuration.getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The touched view must contain android.R.id.content; otherwise findViewById returns null
        // and the next line throws.
        View dialogContentView = view.findViewById(android.R.id.content);
        RectF contentRect = new RectF(this.left + dialogContentView.getLeft(),
                this.top + dialogContentView.getTop(),
                this.left + dialogContentView.getLeft() + dialogContentView.getWidth(),
                this.top + dialogContentView.getTop() + dialogContentView.getHeight());

        // Returning false lets touches inside the content reach its views as usual.
        if (contentRect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent forwardedEvent = MotionEvent.obtain(event);
        // An ACTION_UP outside the content is relabelled ACTION_OUTSIDE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            forwardedEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API 28 the copy becomes a down event at (-slop-1, -slop-1), for example (-17, -17)
        // with a slop of 16, which is just past the slop margin Dialog allows in its bounds check;
        // this overrides the ACTION_OUTSIDE set above.
        if (Build.VERSION.SDK_INT < 28) {
            forwardedEvent.setAction(MotionEvent.ACTION_DOWN);
            forwardedEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }

        view.performClick();
        return dialog.onTouchEvent(forwardedEvent);
    }
}
