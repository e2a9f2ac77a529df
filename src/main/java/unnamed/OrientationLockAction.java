/*
 * Click action with two behaviours picked by constructor. The Activity form either flips a boolean
 * state or, when not toggling, requests a screen orientation from the portrait flag and the
 * auto-rotate setting. The category form reports a category id through a callback unless the
 * restriction rules out a sole updatable category.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrientationLockAction implements Function0 {
    public final int variant;
    public final boolean primaryFlag;
    public final Object target;
    public final boolean secondaryFlag;
    public final Object receiver;
    public final Object argument;

    public OrientationLockAction(boolean primaryFlag, Activity target, boolean secondaryFlag, MutableState receiver, Context argument) {
        this.variant = 0;
        this.primaryFlag = primaryFlag;
        this.target = target;
        this.secondaryFlag = secondaryFlag;
        this.receiver = receiver;
        this.argument = argument;
    }

    public OrientationLockAction(boolean primaryFlag, boolean secondaryFlag, List target, Function1 receiver, Category argument) {
        this.variant = 1;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.target = target;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    boolean toggle = this.primaryFlag;
                    Activity activity = (Activity) this.target;
                    boolean portrait = this.secondaryFlag;
                    MutableState isFullscreen = (MutableState) this.receiver;
                    Context context = (Context) this.argument;
                    // Toggling only flips the state. Orientation changes only when toggle is false
                    // and an activity is present; otherwise nothing happens.
                    if (toggle) {
                        isFullscreen.setValue(!((Boolean) isFullscreen.getValue()).booleanValue());
                    } else if (activity != null) {
                        int orientation;
                        // 1 and 0 are Android's portrait and landscape request values. With
                        // portrait false and auto-rotate on, the value comes from
                        // getAutoRotateOrientation, and the setting is read from the settings
                        // flow's current snapshot at click time.
                        if (portrait) {
                            orientation = 1;
                        } else if (((SettingsSnapshot) AppSettings.settingsFlow.getValue()).autoRotate) {
                            orientation = PlayerScreenKt.getAutoRotateOrientation(context);
                        } else {
                            orientation = 0;
                        }
                        activity.setRequestedOrientation(orientation);
                    }
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    boolean enabled = this.primaryFlag;
                    List updatableCategories = (List) this.target;
                    boolean restrict = this.secondaryFlag;
                    Function1 onCategoryUpdated = (Function1) this.receiver;
                    Category cat = (Category) this.argument;
                    // Fires only when enabled. With restrict set, it is skipped when exactly one
                    // category is updatable: a list of 1 blocks the call, while 0 or 3 allow it.
                    if (enabled && (!restrict || updatableCategories.size() != 1)) {
                        onCategoryUpdated.invoke(cat.id);
                    }
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
