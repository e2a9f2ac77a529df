/*
 * No-argument callback whose kind is fixed by the constructor used. The Activity constructor sets
 * kind 0. If flag is set, it either sets the second state to false (when option is set) or locks
 * the activity to portrait. If flag is clear, it sets the third state to true while
 * RoomSyncManager.roomState holds a value, and otherwise runs the action. The other constructor
 * sets kind 1, which forwards all six values to a named material3 rememberSheetState inner lambda
 * through LibraryLambdasKt.callLibraryLambda.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Function0 action;
    /**
     * first, second and third hold different types for each constructor; the casts in invoke
     * depend on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean option;

    public SheetAction(boolean flag, Function0 action, Function0 first, SheetValue second, Function1 third, boolean option) {
        this.kind = 1;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.option = option;
    }

    public SheetAction(final boolean flag, final boolean option, final Activity first, final Function0 action, final MutableState second, final MutableState third) {
        this.kind = 0;
        this.flag = flag;
        this.option = option;
        this.first = first;
        this.action = action;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Activity activity = (Activity)this.first;
                final MutableState mutableState = (MutableState)this.second;
                final MutableState mutableState2 = (MutableState)this.third;
                if (this.flag) {
                    if (this.option) {
                        mutableState.setValue(Boolean.FALSE);
                    }
                    else if (activity != null) {
                        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; nothing happens when the
                        // activity is null.
                        activity.setRequestedOrientation(1);
                    }
                }
                else if (RoomSyncManager.roomState.getValue() != null) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                else {
                    this.action.invoke();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Used for every kind except 0. The arguments follow the order of the first
                // constructor.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SheetDefaultsKt", "rememberSheetState_AGcomas$lambda$11$lambda$10", this.flag, this.action, (Function0)this.first, (SheetValue)this.second, (Function1)this.third, this.option);
            }
        }
    }
}
