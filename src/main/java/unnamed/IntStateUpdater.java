/*
 * Function1 that takes an Integer and stores it in state, paired with the captured Comment2. Every
 * kind runs identical code, so kind only distinguishes instances.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {
	public final int kind;
	public final Comment2 source;
	public final MutableState state;

	public IntStateUpdater(Comment2 comment2, MutableState mutableState, int i) {
		this.kind = i;
		this.source = comment2;
		this.state = mutableState;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				((Integer) obj).intValue();
				// A null argument fails at the unboxing above, before state is written. The boxed
				// value itself is what gets stored.
				this.state.setValue(new Pair2(this.source, (Integer) obj));
				return KotlinUnit.INSTANCE;
			case 1:
				((Integer) obj).intValue();
				this.state.setValue(new Pair2(this.source, (Integer) obj));
				return KotlinUnit.INSTANCE;
			default:
				((Integer) obj).intValue();
				this.state.setValue(new Pair2(this.source, (Integer) obj));
				return KotlinUnit.INSTANCE;
		}
	}
}
