/*
 * Callback that hands a placeable, along with the captured overflow state and line measure policy,
 * to one of two library lambdas looked up by name in FlowLayoutOverflowState. Kind 0 selects the
 * lambda$2 variant and every other kind the lambda$3 variant, and the call's result is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowOverflowMeasure implements Function1 {
  public final int kind;
  public final FlowLineMeasurePolicy policy;
  public final FlowLayoutOverflowState state;

  /**
   * The state comes first and the kind last, unlike field order.
   */
  public FlowOverflowMeasure(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
    this.kind = i;
    this.state = flowLayoutOverflowState;
    this.policy = flowLineMeasurePolicy;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowLayoutOverflowState", "setOverflowMeasurables__hBUhpc$lambda$2$0", this.state, this.policy, (Placeable) obj);
      default:
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowLayoutOverflowState", "setOverflowMeasurables__hBUhpc$lambda$3$0", this.state, this.policy, (Placeable) obj);
    }
  }
}
