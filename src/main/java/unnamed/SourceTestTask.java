/*
 * Coroutine body that launches one child coroutine per ItemModel in items. Each child is a
 * FetchSiteCoroutine sharing the same semaphore, Context, LinkedHashMap and MutableState. The
 * CoroutineScope given to create is saved in scope and becomes the parent of every launch. The
 * body returns right after launching, without waiting, so the children's work lands in the shared
 * map and state as each one finishes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Semaphore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;

public final class SourceTestTask extends ArityLambda implements Function2 {
    public Object scope;
    public final LinkedHashMap cache;
    public final Context context;
    public final List items;
    public final MutableState state;
    public final Semaphore source;

    public SourceTestTask(List list, Semaphore indexedSpec, Context context, LinkedHashMap map, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.source = indexedSpec;
        this.context = context;
        this.cache = map;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SourceTestTask sourceTestTask = new SourceTestTask(this.items, this.source, this.context, this.cache, this.state, continuation);
        // Keeps the receiver scope, because invokeSuspend reads it back as the parent for its
        // launches.
        sourceTestTask.scope = obj;
        return sourceTestTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SourceTestTask sourceTestTaskCreate = (SourceTestTask) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        sourceTestTaskCreate.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Launches one concurrent fetch per item.
        for (ItemModel itemModel : (List<ItemModel>) this.items) {
            BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSiteCoroutine(this.source, this.context, itemModel, this.cache, this.state, null));
        }
        // Reached without suspending. An empty items list launches nothing and also ends here at
        // once.
        return KotlinUnit.INSTANCE;
    }
}
