/*
 * Coroutine body that selects items from a ListItemCombiner through a chain of lazy sequence
 * steps. If any items remain, it hands them, with a context and key, to DescCache.notifyLists. It
 * never suspends, so the work runs to completion inside one invokeSuspend call.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyListsCoroutine extends ArityLambda implements Function2 {
    public final ListItemCombiner $sources;
    public final Context $context;
    public final String $key;

    public NotifyListsCoroutine(ListItemCombiner sources, Context context, String key, Continuation continuation) {
        super(2, continuation);
        this.$sources = sources;
        this.$context = context;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance with the same captured sources, context and key.
        return new NotifyListsCoroutine(this.$sources, this.$context, this.$key, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        NotifyListsCoroutine coroutine = (NotifyListsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns KotlinUnit.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);
        // The sequence stages are lazy, so none of these lambdas runs until toList walks the chain
        // below. The order is the first filter, then the source holder, then the predicate-wrapped
        // filter, then the mapping.
        FilteredSequence filter = SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.$sources.items), new SourceItemLambda(15));
        SaverDispatcher saverDispatcher = new SaverDispatcher(22);
        SourceHolder sourceHolder = new SourceHolder(filter, 2);
        PredicateAdapter predicate = new PredicateAdapter(saverDispatcher, 5);
        MappedSequence map = new MappedSequence(new FilteredSequence(sourceHolder, true, predicate), new SourceItemLambda(22));
        List toList = SequencesKt.toList(map);
        // An empty result skips notifyLists entirely.
        if (!toList.isEmpty()) {
            DescCache descCache = DescCache.INSTANCE;
            DescCache.notifyLists(this.$context, toList, this.$key);
        }
        return KotlinUnit.INSTANCE;
    }
}
