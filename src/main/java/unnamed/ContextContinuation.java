/*
 * Continuation for ThemePrefs.applySkin: L$0 and L$1 keep a Context and a ContextHolder across a
 * suspension, and invokeSuspend stores the resumed value in result before re-entering applySkin
 * with this object.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class ContextContinuation extends InterceptedContinuation {
    public Context L$0;
    public ContextHolder L$1;
    public Object result;
    public int label;
    public final ThemePrefs owner;

    public ContextContinuation(ThemePrefs owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin state-machine convention that marks a
        // resume through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applySkin(null, null, this);
    }
}
