/*
 * Collects item ids from a list of hits, grouped by each hit's source key, and stores each group
 * through DescCache.store with the context. invoke builds a fresh instance for the given
 * continuation, runs its body at once and returns Unit whatever the body returns; the body makes
 * no suspending call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroupAndSaveSuspend extends ArityLambda implements Function2 {
    public final Context $context;
    public final List<AggregatedHit> $hits;

    public GroupAndSaveSuspend(Continuation continuation, Context context, List<AggregatedHit> hits) {
        super(2, continuation);
        this.$hits = hits;
        this.$context = context;
    }

    @Override
    public final Continuation create( Object o,  Continuation continuation) {
        GroupAndSaveSuspend groupAndSaveSuspend = new GroupAndSaveSuspend(continuation, this.$context, this.$hits);
        return groupAndSaveSuspend;
    }

    @Override
    public final Object invoke( Object object,  Object object2) {
        GroupAndSaveSuspend groupAndSaveSuspend = (GroupAndSaveSuspend)create((kotlinx.coroutines.CoroutineScope)object, (Continuation)object2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        groupAndSaveSuspend.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend( Object object) {
        CoroutineSingletons cOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Only the first 12 hits with a non-blank id are grouped by source
        Iterable iterable = (Iterable)CollectionsKt.take((Iterable)this.$hits, 12);
        ArrayList filtered = new ArrayList<>();
        for (Object next2 : iterable) {
            AggregatedHit element = (AggregatedHit) next2;
            String id = element.item.id;
            if (id != null && !StringsKt.isBlank(id)) {
                filtered.add(next2);
            }
        }
        // A LinkedHashMap keeps sources in order of first appearance and ids in hit order. For
        // example, hits (s1, a), (s2, b), (s1, c) give s1 → [a, c] and s2 → [b], so store runs
        // twice.
        LinkedHashMap groupBy = new LinkedHashMap<>();
        for (Object next : filtered) {
            AggregatedHit element2 = (AggregatedHit) next;
            String sourceKey = element2.sourceKey;
            Object group = groupBy.get(sourceKey);
            if (group == null) {
                group = new ArrayList<>();
                groupBy.put(sourceKey, group);
            }
            ((List) group).add(element2.item.id);
        }
        for (Map.Entry entry : (Set<Map.Entry>) groupBy.entrySet()) {
            String str = (String)entry.getKey();
            List ids = (List) entry.getValue();
            DescCache descCache = DescCache.INSTANCE;
            // Each group is stored in one call, with the id list first and the source key last.
            DescCache.store(this.$context, ids, str);
        }
        return KotlinUnit.INSTANCE;
    }
}
