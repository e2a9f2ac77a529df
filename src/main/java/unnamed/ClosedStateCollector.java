/*
 * Coroutine predicate that is true when a JoinResponse's state is "closed" or is listed in
 * RoomSyncManager.fatalErrorCodes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ClosedStateCollector extends ArityLambda implements Function2 {
	public Object item;

	@Override // unnamed.ArityLambda
	public final Continuation create(Object item, Continuation continuation) {
		// Each invocation gets its own instance carrying the response in item, which invokeSuspend
		// reads back.
		ClosedStateCollector closedStateCollector = new ClosedStateCollector(2, continuation);
		closedStateCollector.item = item;
		return closedStateCollector;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((ClosedStateCollector) create((JoinResponse) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
	}

	@Override // unnamed.ArityLambda
	public final Object invokeSuspend(Object obj) {
		JoinResponse joinResponse = (JoinResponse) this.item;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// A state of "closed" gives true, and so does any code in the fatal set; any other state,
		// such as "open", gives false, returned boxed.
		return Intrinsics.areEqual(joinResponse.state, "closed") || RoomSyncManager.fatalErrorCodes.contains(joinResponse.state);
	}

	public ClosedStateCollector(int i, Continuation continuation) {
		super(i, continuation);
	}
}
