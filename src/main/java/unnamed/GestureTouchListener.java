/*
 * Each touch event goes through a small state machine over shared mutable holders. A down event
 * records the start point, resets per-gesture values and schedules a long-press task. Moves past
 * the touch slop start a drag whose mode is fixed once. Up or cancel tears the gesture down,
 * commits a pending seek and, on up, classifies taps. The holders are passed in rather than owned,
 * so the long-press task and restoreSpeed see and change the same flags. Results reach the player
 * only through the PlayerState3 callbacks and its VideoPlayer engine, and every path that does not
 * throw returns true.
 */
package unnamed;

import kotlin.math.MathKt;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Touch handling for the video surface: horizontal drag seeks, vertical drag on the left half
// changes brightness and on the right half volume, plus long press and single/double taps.
// While locked only long press and taps are handled.
public final class GestureTouchListener implements View.OnTouchListener {
   public final PlayerState3 $callbacks;
   public final FloatHolder $startX;
   public final FloatHolder $startY;
   public final SerializableFlag $dragging;
   public final SerializableFlag $longPressed;
   /**
    * Distance in pixels that a move must exceed on either axis before it counts as a drag.
    */
   public final int $touchSlop;
   public final StateHolder $longPressTask;
   public final StateHolder $gestureMode;
   /**
    * -1 means not yet read; otherwise it holds the working volume fraction, in 0..1, for the
    * current drag.
    */
   public final FloatHolder $volumeStart;
   /**
    * -1 means not yet read; otherwise it holds the working brightness, in 0.01..1, for the current
    * drag.
    */
   public final FloatHolder $brightnessStart;
   /**
    * Last volume level written; it is -1 after touch down, so the first level reached always
    * differs and gets written.
    */
   public final ProgressTracker $volumeLevel;
   /**
    * Last brightness percentage applied; it is -1 after touch down, so the first value reached
    * always gets applied.
    */
   public final ProgressTracker $brightnessLevel;
   public final AudioManager $audioManager;
   public final Context $context;
   /**
    * Time of the last single tap in milliseconds; it is reset to 0 after a double tap.
    */
   public final LongValue $lastTapTime;
   public final StateHolder $tapTask;
   /**
    * Accumulated seconds reported for consecutive double-tap seeks in one direction.
    */
   public final ProgressTracker $seekSteps;
   public final SerializableFlag $lastTapDirection;
   public final LongValue $lastDirectionChangeTime;
   public final FloatHolder $dragOffset;

   public GestureTouchListener(PlayerState3 callbacks, FloatHolder startX, FloatHolder startY, SerializableFlag dragging, SerializableFlag longPressed, int touchSlop, StateHolder longPressTask, StateHolder gestureMode, FloatHolder volumeStart, FloatHolder brightnessStart, ProgressTracker volumeLevel, ProgressTracker brightnessLevel, AudioManager audioManager, Context context, LongValue lastTapTime, StateHolder tapTask, ProgressTracker seekSteps, SerializableFlag lastTapDirection, LongValue lastDirectionChangeTime, FloatHolder dragOffset) {
      this.$callbacks = callbacks;
      this.$startX = startX;
      this.$startY = startY;
      this.$dragging = dragging;
      this.$longPressed = longPressed;
      this.$touchSlop = touchSlop;
      this.$longPressTask = longPressTask;
      this.$gestureMode = gestureMode;
      this.$volumeStart = volumeStart;
      this.$brightnessStart = brightnessStart;
      this.$volumeLevel = volumeLevel;
      this.$brightnessLevel = brightnessLevel;
      this.$audioManager = audioManager;
      this.$context = context;
      this.$lastTapTime = lastTapTime;
      this.$tapTask = tapTask;
      this.$seekSteps = seekSteps;
      this.$lastTapDirection = lastTapDirection;
      this.$lastDirectionChangeTime = lastDirectionChangeTime;
      this.$dragOffset = dragOffset;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent e) {
      // Width and height are floored at 1 so the fractions dx / w and dy / h below never divide by
      // zero.
      int w = v.getWidth();
      if (w < 1) {
         w = 1;
      }

      int h = v.getHeight();
      if (h < 1) {
         h = 1;
      }

      PlayerState3 callbacks = this.$callbacks;
      Function0 isLockedNow = callbacks.isLockedNow;
      Function1 onCommitSeek = callbacks.onCommitSeek;
      GestureState gestures = callbacks.gestures;
      Function0 seekBaseMs = callbacks.seekBaseMs;
      Function1 onGestureText = callbacks.onGestureText;
      Function1 onGestureKind = callbacks.onGestureKind;
      VideoPlayer engine = callbacks.engine;
      // When locked, the whole unlocked branch is skipped and handling continues in the locked
      // branch further down.
      boolean locked = (Boolean)isLockedNow.invoke();
      if (!locked) {
         // Masked action codes are 0 down, 1 up, 2 move and 3 cancel. Down falls past these tests
         // to the reset block at the end of this branch, while up and cancel share the teardown
         // block.
         int action = e.getActionMasked();
         if (action != 0) {
            if (action != 1) {
               if (action == 2) {
                  float dx = e.getX() - this.$startX.value;
                  float dy = e.getY() - this.$startY.value;
                  // A drag starts only once per touch and never during a long press. Movement
                  // beyond the slop on either axis cancels the pending long-press task and
                  // restores normal speed.
                  if (!this.$longPressed.enabled && !this.$dragging.enabled) {
                     float slop = (float)this.$touchSlop;
                     if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        this.$dragging.enabled = true;
                        Runnable pending = (Runnable)this.$longPressTask.value;
                        if (pending != null) {
                           v.removeCallbacks(pending);
                        }

                        PlayerVideoLayerKt.restoreSpeed(this.$longPressed, callbacks, this.$dragOffset);
                        // The mode is chosen once per drag. If horizontal movement dominates it is
                        // seek; otherwise the start x picks brightness on the left half and volume
                        // on the right. For example, width 1000 and start x 300 gives brightness.
                        this.$gestureMode.value = Math.abs(dx) > Math.abs(dy) ? Config.Seek : (this.$startX.value < (float)w / 2.0F ? Config.Brightness : Config.Volume);
                     }
                  }

                  if (this.$dragging.enabled) {
                     // The branch is picked by the mode's ordinal. The first ordinal does nothing
                     // and falls through to the final return true.
                     switch (((Config)this.$gestureMode.value).ordinal()) {
                        case 0:
                           break;
                        case 1: {
                           long duration = engine.getDuration();
                           if (duration > 0L) {
                              // This is a preview only. dx is measured from the unchanged start x,
                              // so the offset is cumulative and a full-width drag moves a quarter
                              // of the duration, for example 150000 ms of a 600000 ms video,
                              // clamped to 0..duration. The seek is committed on release.
                              long target = MathUtils2.coerceInLong(((Number)seekBaseMs.invoke()).longValue() + (long)(dx / (float)w * (float)duration * 0.25F), 0L, duration);
                              onGestureKind.invoke(Config.Seek);
                              onGestureText.invoke(String.format(gestures.seekFormat, Arrays.copyOf(new Object[] {PlayerVideoLayerKt.formatTime(target), PlayerVideoLayerKt.formatTime(duration)}, 2)));
                           }

                           // With a zero or unknown duration nothing is shown, but the event is
                           // still consumed.
                           return true;
                        }
                        case 2: {
                           AudioManager audioManager = this.$audioManager;
                           int maxVol;
                           if (audioManager != null) {
                              // Stream 3 is the music stream. Without an AudioManager a maximum of
                              // 15 is assumed and nothing is written.
                              maxVol = audioManager.getStreamMaxVolume(3);
                           } else {
                              maxVol = 15;
                           }

                           // The -1 stored on touch down makes the current system volume be read
                           // once per gesture.
                           if (this.$volumeStart.value < 0.0F) {
                              int current = audioManager != null ? audioManager.getStreamVolume(3) : 0;
                              this.$volumeStart.value = maxVol > 0 ? (float)current / (float)maxVol : 0.0F;
                           }

                           // Upward movement (negative dy) raises the volume, and a drag over the
                           // full height moves 1.5 times the range. For example, h 1000 and dy
                           // -200 adds 0.3.
                           this.$volumeStart.value = MathUtils2.coerceInFloat(this.$volumeStart.value - dy / (float)h * 1.5F, 0.0F, 1.0F);
                           // The fraction maps to a whole level; for example, 0.6 with a maximum
                           // of 15 gives 9.
                           int level = MathUtils2.coerceInInt(MathKt.roundToInt(this.$volumeStart.value * (float)maxVol), 0, maxVol);
                           // The system volume is written only when the level changes, not on
                           // every move. Flags 0 asks for no system volume UI.
                           if (level != this.$volumeLevel.value) {
                              this.$volumeLevel.value = level;
                              if (audioManager != null) {
                                 audioManager.setStreamVolume(3, level, 0);
                              }
                           }

                           onGestureKind.invoke(Config.Volume);
                           // The percentage shown is taken from the fraction, not from the stepped
                           // level.
                           onGestureText.invoke(String.format(gestures.volumeFormat, Arrays.copyOf(new Object[] {Integer.valueOf((int)(this.$volumeStart.value * (float)100))}, 1)));
                           // Moving the start y makes the next dy incremental, unlike the
                           // cumulative dx used for seeking.
                           this.$startY.value = e.getY();
                           return true;
                        }
                        case 3: {
                           Activity activity;
                           // Brightness is set on the window, so it needs an Activity context.
                           // Otherwise nothing changes, but the start y is still moved and the
                           // event consumed.
                           if (this.$context instanceof Activity) {
                              activity = (Activity)this.$context;
                           } else {
                              activity = null;
                           }

                           Window window;
                           if (activity != null) {
                              window = activity.getWindow();
                           } else {
                              window = null;
                           }

                           WindowManager.LayoutParams attributes;
                           if (window != null) {
                              attributes = window.getAttributes();
                           } else {
                              attributes = null;
                           }

                           if (attributes != null) {
                              if (this.$brightnessStart.value < 0.0F) {
                                 float screenBrightness = attributes.screenBrightness;
                                 // A negative screenBrightness means no override is set, so the
                                 // drag starts from 0.5.
                                 this.$brightnessStart.value = screenBrightness < 0.0F ? 0.5F : screenBrightness;
                              }

                              // Uses the same 1.5 scaling as volume, clamped to 0.01..1 so the
                              // written value stays positive.
                              float brightness = MathUtils2.coerceInFloat(this.$brightnessStart.value - dy / (float)h * 1.5F, 0.01F, 1.0F);
                              this.$brightnessStart.value = brightness;
                              int percent = (int)((float)100 * brightness);
                              // Window attributes are re-applied only when the whole percentage
                              // changes.
                              if (percent != this.$brightnessLevel.value) {
                                 this.$brightnessLevel.value = percent;
                                 attributes.screenBrightness = brightness;
                                 window.setAttributes(attributes);
                              }

                              onGestureKind.invoke(Config.Brightness);
                              onGestureText.invoke(String.format(gestures.brightnessFormat, Arrays.copyOf(new Object[] {Integer.valueOf(percent)}, 1)));
                           }

                           this.$startY.value = e.getY();
                           return true;
                        }
                        default:
                           // Any other mode ordinal is treated as an error.
                           throw new AppException();
                     }
                  }

                  return true;
               }

               // Other action codes are consumed without effect.
               if (action != 3) {
                  return true;
               }
            }

            // Shared teardown for up and cancel.
            Runnable pending = (Runnable)this.$longPressTask.value;
            if (pending != null) {
               v.removeCallbacks(pending);
            }

            // The long-press flag is read before restoreSpeed, which receives that flag, so a
            // release after a long press is not taken as a tap.
            boolean wasLong = this.$longPressed.enabled;
            PlayerVideoLayerKt.restoreSpeed(this.$longPressed, callbacks, this.$dragOffset);
            // The seek previewed during the drag is committed with the same formula, using the
            // release x. This runs on cancel as well as on up.
            if (this.$dragging.enabled && this.$gestureMode.value == Config.Seek && engine.getDuration() > 0L) {
               long offset = (long)((e.getX() - this.$startX.value) / (float)w * (float)engine.getDuration() * 0.25F);
               onCommitSeek.invoke(MathUtils2.coerceInLong(((Number)seekBaseMs.invoke()).longValue() + offset, 0L, engine.getDuration()));
            }

            // Taps count only on up, and only when the touch neither dragged nor long-pressed.
            if (!this.$dragging.enabled && !wasLong && e.getActionMasked() == 1) {
               long now = System.currentTimeMillis();
               long sinceLastTap = now - this.$lastTapTime.value;
               // A second tap within 300 ms of the first is a double tap, so the pending
               // single-tap task is removed and never runs.
               if (sinceLastTap < 300L) {
                  Runnable pendingTap = (Runnable)this.$tapTask.value;
                  if (pendingTap != null) {
                     v.removeCallbacks(pendingTap);
                  }

                  this.$tapTask.value = null;
                  long dur = engine.getDuration();
                  kotlinx.coroutines.flow.MutableStateFlow settingsFlow = AppSettings.settingsFlow;
                  int edge;
                  if (((SettingsSnapshot)settingsFlow.getValue()).doubleTapSeekEnabled) {
                     float startX = this.$startX.value;
                     float width = (float)w;
                     // With double-tap seek on, the start x picks a third of the width; for width
                     // 900, x under 300 seeks back, x over 600 seeks forward, and anything between
                     // toggles playback. With the setting off, every double tap toggles playback.
                     if (startX < width / 3.0F) {
                        edge = -1;
                     } else if (startX > width * 2.0F / 3.0F) {
                        edge = 1;
                     } else {
                        edge = 0;
                     }
                  } else {
                     edge = 0;
                  }

                  // A side double tap when the duration is not known does nothing.
                  if (edge != 0 && dur > 0L) {
                     int secs = ((SettingsSnapshot)settingsFlow.getValue()).doubleTapSeekSec;
                     boolean forward = edge > 0;
                     boolean lastForward = this.$lastTapDirection.enabled;
                     // Steps accumulate while double taps keep the same direction within 800 ms of
                     // the previous one, so 10 s taps report 10, 20, 30. A direction change or a
                     // longer pause resets the count to secs.
                     this.$seekSteps.value = forward == lastForward && now - this.$lastDirectionChangeTime.value <= 800L ? this.$seekSteps.value + secs : secs;
                     this.$lastTapDirection.enabled = forward;
                     this.$lastDirectionChangeTime.value = now;
                     // Each double tap seeks one step of secs from the base position; for example,
                     // 10 s back is -10000 ms. The accumulated total is only reported to
                     // onDoubleTapSeek.
                     onCommitSeek.invoke(MathUtils2.coerceInLong(secs * edge * 1000L + ((Number)seekBaseMs.invoke()).longValue(), 0L, dur));
                     callbacks.onDoubleTapSeek.invoke(forward, this.$seekSteps.value);
                  } else if (edge == 0) {
                     boolean playing = engine.isPlaying();
                     if (playing) {
                        engine.pause();
                     } else {
                        engine.play();
                     }

                     // The icon flag passed is the new playing state.
                     callbacks.onDoubleTapIcon.invoke(!playing);
                     callbacks.onInteraction.invoke();
                  }

                  // Clearing the tap time makes a third quick tap start a new single tap instead
                  // of another double tap.
                  this.$lastTapTime.value = 0L;
               } else {
                  Runnable pendingTap = (Runnable)this.$tapTask.value;
                  if (pendingTap != null) {
                     v.removeCallbacks(pendingTap);
                  }

                  // A first tap schedules the single-tap action after 300 ms; a second tap within
                  // that window removes it.
                  CandidateTask tapTask = new CandidateTask(callbacks, 27);
                  this.$tapTask.value = tapTask;
                  v.postDelayed(tapTask, 300L);
                  this.$lastTapTime.value = now;
               }
            }

            // Drag state and the gesture overlay are cleared on every up and cancel.
            this.$dragging.enabled = false;
            this.$gestureMode.value = Config.None;
            onGestureText.invoke(null);
            onGestureKind.invoke(Config.None);
            return true;
         }

         // On touch down the start point is recorded, drag and mode are reset, and -1 goes into
         // the start and level holders so each gesture rereads the system volume and brightness.
         this.$startX.value = e.getX();
         this.$startY.value = e.getY();
         this.$dragging.enabled = false;
         this.$gestureMode.value = Config.None;
         this.$volumeStart.value = -1.0F;
         this.$brightnessStart.value = -1.0F;
         this.$volumeLevel.value = -1;
         this.$brightnessLevel.value = -1;
         LongPressRunnable longPressTask = new LongPressRunnable(this.$dragging, this.$context, this.$longPressed, this.$dragOffset, callbacks, 3);
         this.$longPressTask.value = longPressTask;
         // The long-press task fires after the system long-press timeout unless a drag, up or
         // cancel removes it first.
         v.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
         return true;
      }

      // While locked, only long press and taps are acted on. A move past the slop just marks the
      // touch as a drag so that its release is not taken as a tap.
      int action = e.getActionMasked();
      if (action == 0) {
         this.$startX.value = e.getX();
         this.$startY.value = e.getY();
         this.$dragging.enabled = false;
         LongPressRunnable longPressTask = new LongPressRunnable(this.$dragging, this.$context, this.$longPressed, this.$dragOffset, callbacks, 3);
         this.$longPressTask.value = longPressTask;
         v.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
         return true;
      }

      if (action == 1) {
         Runnable pending = (Runnable)this.$longPressTask.value;
         if (pending != null) {
            v.removeCallbacks(pending);
         }

         // A release after a long press restores normal speed; a plain tap goes to onLockedTap
         // instead.
         if (this.$longPressed.enabled) {
            PlayerVideoLayerKt.restoreSpeed(this.$longPressed, callbacks, this.$dragOffset);
         } else if (!this.$dragging.enabled) {
            callbacks.onLockedTap.invoke();
         }

         this.$dragging.enabled = false;
         return true;
      }

      if (action != 2) {
         if (action == 3) {
            Runnable pending = (Runnable)this.$longPressTask.value;
            if (pending != null) {
               v.removeCallbacks(pending);
            }

            PlayerVideoLayerKt.restoreSpeed(this.$longPressed, callbacks, this.$dragOffset);
            this.$dragging.enabled = false;
            return true;
         }
      } else {
         float dx = e.getX() - this.$startX.value;
         float dy = e.getY() - this.$startY.value;
         if (!this.$longPressed.enabled && !this.$dragging.enabled) {
            float slop = (float)this.$touchSlop;
            if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
               this.$dragging.enabled = true;
               Runnable pending = (Runnable)this.$longPressTask.value;
               if (pending != null) {
                  v.removeCallbacks(pending);
               }

               PlayerVideoLayerKt.restoreSpeed(this.$longPressed, callbacks, this.$dragOffset);
               return true;
            }
         }
      }

      return true;
   }
}
