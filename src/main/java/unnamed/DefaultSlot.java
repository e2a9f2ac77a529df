package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.JobSupportKt;

/**
 * Reference to the select registration function for awaiting the job.
 */
public final class DefaultSlot extends Hw implements Function3 {
	public static final DefaultSlot INSTANCE = new DefaultSlot(3, WD.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

	public DefaultSlot(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object jobArg, Object selectArg, Object param) {
		WD job = (WD)jobArg;
		CombinedCollector selectInstance = (CombinedCollector)selectArg;
		AtomicReferenceFieldUpdater updater = WD.a;
		job.getClass();
		// Hands over the finished state, or waits for completion while the job is still running
		while (true) {
			Object state = WD.a.get(job);
			// The job has already finished, so the final result goes straight to the select
			// instance.
			if (!(state instanceof sC)) {
				Object result = !(state instanceof Oj) ? JobSupportKt.unboxState(state) : state;
				((h50)selectInstance).e = result;
			} else {
				// A negative result means the state changed during the check, so the loop re-reads
				// it.
				if (job.W(state) < 0) {
					continue;
				}

				// The job is still running, so a completion handler is registered. Its handle is
				// kept for disposal.
				iq handle = job.invokeOnCompletion(true, true, new SD(job, selectInstance));
				((h50)selectInstance).c = handle;
			}

			return Unit.INSTANCE;
		}
	}
}
