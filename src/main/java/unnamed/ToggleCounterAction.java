/*
 * Updates a visibility flag and a click counter in one of two ways chosen by mode. Mode 0 toggles
 * visibility and counts only when the flag turns on; any other mode forces the flag on and always
 * adds one to the count.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleCounterAction implements Function0 {
  public final int mode;
  public final MutableState visibleState;
  public final MutableIntState clickCount;

  public ToggleCounterAction(MutableState visibleState, MutableIntState clickCount, int i) {
    mode = i;
    this.visibleState = visibleState;
    this.clickCount = clickCount;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        MutableState visibleState = this.visibleState;
        // The flag is flipped first so the check below reads the new value: turning it off leaves
        // the count unchanged.
        visibleState.setValue(!PlayerScreenKt.unwrapBoolean(visibleState));
        if ((Boolean) visibleState.getValue()) {
          ColorHelper.addCount(this.clickCount, 1);
        }
        return KotlinUnit.INSTANCE;
      default:
        Boolean flag = Boolean.TRUE;
        this.visibleState.setValue(flag);
        MutableIntState counter = this.clickCount;
        // Counts every call, even when the flag was already true.
        counter.setIntValue(counter.getIntValue() + 1);
        return KotlinUnit.INSTANCE;
    }
  }
}
