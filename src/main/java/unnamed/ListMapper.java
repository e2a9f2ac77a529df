/*
 * Suspending two-argument lambda that pairs a fixed int with the list it receives. invoke builds a
 * fresh instance holding that list and runs it at once, and the body finishes without ever
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ListMapper extends ArityLambda implements Function2 {
    public Object list;
    public final int value;

    public ListMapper(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object list, Continuation continuation) {
        ListMapper listMapper = new ListMapper(this.value, continuation);
        listMapper.list = list;
        return listMapper;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object list, Object continuation) {
        return ((ListMapper) create((List) list, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.list;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any pair is built.
        ResultKt.throwOnFailure(result);
        return new Pair2(new Integer(this.value), list);
    }
}
