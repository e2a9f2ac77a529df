/*
 * Coroutine body that starts one upload task per pending episode. create copies every captured
 * value into a new instance and keeps the coroutine scope it receives; invoke builds that instance
 * and runs invokeSuspend once. The body walks the pending list, counts episodes with no usable url
 * as finished at once, and launches a RetryingUploadTask child in the same scope for each of the
 * others. Both AtomicIntegers and uploadedIds are handed to every task, so tasks running at the
 * same time update shared counters.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingUploadCoroutine extends ArityLambda implements Function2 {
    public final Context context;
    public final String deviceId;
    public final String installSessionKey;
    public final int maxAttempts;
    public final ArrayList pending;
    public final String rid;
    public final String userId;
    public final AtomicInteger uploaded;
    public final AtomicInteger uploadedCounter;
    public final IndexedSpec uploadedIds;
    public Object scope;

    /**
     * Note the order: the first AtomicInteger becomes uploadedCounter and the last becomes
     * uploaded.
     */
    public PendingUploadCoroutine(ArrayList list, AtomicInteger atomicInteger, IndexedSpec indexedSpec, int i, Context context, String str, String str2, String str3, String str4, AtomicInteger atomicInteger2, Continuation continuation) {
        super(2, continuation);
        this.pending = list;
        this.uploadedCounter = atomicInteger;
        this.uploadedIds = indexedSpec;
        this.maxAttempts = i;
        this.context = context;
        this.rid = str;
        this.userId = str2;
        this.installSessionKey = str3;
        this.deviceId = str4;
        this.uploaded = atomicInteger2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.deviceId;
        AtomicInteger atomicInteger = this.uploaded;
        PendingUploadCoroutine pendingUploadCoroutine = new PendingUploadCoroutine(this.pending, this.uploadedCounter, this.uploadedIds, this.maxAttempts, this.context, this.rid, this.userId, this.installSessionKey, str, atomicInteger, continuation);
        // The scope must be set before invokeSuspend runs, since it casts the field back to
        // CoroutineScope.
        pendingUploadCoroutine.scope = obj;
        return pendingUploadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PendingUploadCoroutine pendingUploadCoroutine = (PendingUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension point, so returning Unit regardless of invokeSuspend's
        // result matches what it produces.
        pendingUploadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any task is launched.
        ResultKt.throwOnFailure(obj);
        for (Object item : this.pending) {
            Episode episodeItem = (Episode) item;
            String videoUrl = episodeItem.url;
            // items without a video address are counted as done right away
            if (videoUrl == null || StringsKt.isBlank(videoUrl)) {
                this.uploadedCounter.incrementAndGet();
            } else {
                // launch returns at once and the task runs as a child of the scope, so
                // invokeSuspend returns without waiting for any upload.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryingUploadTask(this.uploadedIds, this.maxAttempts, this.uploadedCounter, this.context, this.rid, this.userId, this.installSessionKey, episodeItem, videoUrl, this.deviceId, this.uploaded));
            }
        }
        return Unit.INSTANCE;
    }
}
