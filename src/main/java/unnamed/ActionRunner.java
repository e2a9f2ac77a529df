/*
 * Wraps a one-argument function and a comment object into a no-argument callback; invoke() passes
 * the stored comment to the stored function and returns the Kotlin unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked") public final class ActionRunner implements Function0 {
	public final Function1 action;
	public final Comment2 comment;
	@Override public final Object invoke() {
		// Each case, including the default for values outside 0 to 4, makes the same call with the
		// stored comment.
		switch (mode) {
			case 0: {
				action.invoke(comment);
				break;
			}
			case 1: {
				action.invoke(comment);
				break;
			}
			case 2: {
				action.invoke(comment);
				break;
			}
			case 3: {
				action.invoke(comment);
				break;
			}
			case 4: {
				action.invoke(comment);
				break;
			}
			default: {
				action.invoke(comment);
				break;
			}
		}
		return KotlinUnit.INSTANCE;
	}
	public ActionRunner(Function1 action, Comment2 comment, int mode) {
		this.mode = mode;
		this.action = action;
		this.comment = comment;
	}
	public final int mode;
}
