package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.JobSupportKt;

/**
 * Reference to the select registration function for awaiting the job.
 */
public final class DefaultSlot extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
	public static final DefaultSlot INSTANCE = new DefaultSlot(3, kotlinx.coroutines.JobSupport.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

	public DefaultSlot(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object jobArg, Object selectArg, Object param) {
		// JobSupport's private onAwaitInternalRegFunc, which the shipped build inlined here: it hands the
		// finished state to the select instance, or registers a completion handler (its handle kept for
		// disposal) while the job is still running.
		LibraryFieldsKt.callLibraryMemberOf("kotlinx.coroutines.JobSupport", jobArg, "onAwaitInternalRegFunc", selectArg, param);
		return Unit.INSTANCE;
	}
}
