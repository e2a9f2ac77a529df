/*
 * Deferred dismiss callback: for every mode, invoke calls refresh(false) on the held
 * ResultViewModel and returns KotlinUnit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
  public final int mode;
  public final ResultViewModel owner;

  public DismissAction(ResultViewModel viewModel, int i) {
    this.mode = i;
    this.owner = viewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    ResultViewModel resultViewModel1 = this.owner;
    // Both branches are identical, so mode has no effect on the outcome.
    switch (mode) {
      case 0:
        resultViewModel1.refresh(false);
        break;
      default:
        resultViewModel1.refresh(false);
        break;
    }
    return KotlinUnit.INSTANCE;
  }
}
