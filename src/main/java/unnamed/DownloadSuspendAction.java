/*
 * Suspend lambda of arity two that asks the captured DownloadService to build a progress
 * notification for the captured item list, and returns that notification as its result. invoke
 * creates a fresh copy bound to the given continuation and runs it straight away with Unit as the
 * initial result.
 */
package unnamed;

import com.rentalio.anime.download.DownloadService;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class DownloadSuspendAction extends ArityLambda implements Function2 {
    public final DownloadService service;
    public final List items;

    public DownloadSuspendAction(DownloadService downloadService, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = downloadService;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DownloadSuspendAction(this.service, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a copy for this continuation and runs its body immediately, returning whatever
        // invokeSuspend returns.
        return ((DownloadSuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the service is called.
        ResultKt.throwOnFailure(result);
        int i = DownloadService.defaultFlags;
        return this.service.buildProgressNotification(this.items);
    }
}
