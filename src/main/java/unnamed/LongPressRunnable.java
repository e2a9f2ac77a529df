package unnamed;

import android.content.Context;

/**
 * GestureTouchListener's long press, posted on touch down for the system long-press timeout: unless
 * a drag has begun, it plays at the long-press speed of the settings, keeping the speed it replaces
 * in savedSpeed, which PlayerVideoLayerKt.restoreSpeed puts back when the finger lifts.
 */
public final class LongPressRunnable implements Runnable {
    public final SerializableFlag dragging;
    public final Context context;
    public final SerializableFlag longPressed;
    public final FloatHolder savedSpeed;
    public final PlayerState3 callbacks;
    public final int kind;

    public LongPressRunnable(SerializableFlag dragging, Context context, SerializableFlag longPressed, FloatHolder savedSpeed, PlayerState3 callbacks, int kind) {
        this.dragging = dragging;
        this.context = context;
        this.longPressed = longPressed;
        this.savedSpeed = savedSpeed;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.dragging.enabled) {
            return;
        }
        VideoPlayer engine = this.callbacks.engine;
        this.longPressed.enabled = true;
        this.savedSpeed.value = engine.getPlaybackSpeed();
        engine.setPlaybackSpeed(AppSettings.settingsFlow.getValue().longPressSpeed);
        this.callbacks.onIsLongPressing.invoke(Boolean.TRUE);
    }
}
