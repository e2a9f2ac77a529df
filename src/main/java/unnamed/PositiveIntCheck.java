package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine predicate that returns true only for values strictly above zero; zero and negatives
 * give false.
 */
public final class PositiveIntCheck extends Y90 implements Function2 {
    public int value;

    public PositiveIntCheck(int arity, Ul continuation) {
        super(arity, continuation);
    }

    @Override
    public final Ul create(Object obj, Ul continuation) {
        PositiveIntCheck check = new PositiveIntCheck(2, continuation);
        // The argument is stored before the body runs, since invokeSuspend takes no input of its
        // own.
        check.value = ((Number) obj).intValue();
        return check;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        Ul ul = (Ul) continuation;
        return ((PositiveIntCheck) create(Integer.valueOf(intValue), ul)).invokeSuspend(Me0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int value = this.value;
        wm suspended = wm.COROUTINE_SUSPENDED;
        XC.U(obj);
        return value > 0;
    }
}
