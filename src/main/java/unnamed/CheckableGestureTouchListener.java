/*
 * Touch listener that forwards events to a GestureDetector only while the touched view reports
 * itself checked, returning the detector's consumed flag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckableGestureTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;

    public CheckableGestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Gestures are only handled while the view is checked.
        boolean gestureDetected = false;
        // The view must implement Checkable or this cast throws; an unchecked view returns false,
        // so the event is not consumed.
        if (((Checkable) view).isChecked()) {
            gestureDetected = detector.onTouchEvent(event);
        }

        return gestureDetected;
    }

}
