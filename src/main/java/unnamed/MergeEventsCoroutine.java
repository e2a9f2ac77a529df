/*
 * Coroutine body that rebuilds a JSON event queue and saves it. It copies every object from first,
 * then the objects in second that come after position index, and passes the combined array to
 * WelfareHelper.saveQueue with the context. Entries in either array that are not objects are
 * dropped. invoke creates a fresh instance through create and runs invokeSuspend directly, which
 * never suspends, then returns unit.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class MergeEventsCoroutine extends ArityLambda implements Function2 {
    public final int index;
    public final Context context;
    public final JSONArray first;
    public final JSONArray second;

    /**
     * The argument order (first, index, second, context) differs from the field order, and create
     * at 476 must keep it.
     */
    public MergeEventsCoroutine(JSONArray jSONArray, int i, JSONArray jSONArray2, Context context, Continuation continuation) {
        super(2, continuation);
        this.first = jSONArray;
        this.index = i;
        this.second = jSONArray2;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeEventsCoroutine(this.first, this.index, this.second, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MergeEventsCoroutine mergeEventsCoroutine = (MergeEventsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit result = KotlinUnit.INSTANCE;
        mergeEventsCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here, before anything is
        // saved.
        ResultKt.throwOnFailure(obj);
        JSONArray jSONArray = new JSONArray();
        int length = this.first.length();
        for (int i2 = 0; i2 < length; i2++) {
            // optJSONObject returns null for entries that are not objects, so such entries are
            // skipped rather than failing.
            JSONObject optJSONObject = this.first.optJSONObject(i2);
            if (optJSONObject != null) {
                jSONArray.put(optJSONObject);
            }
        }
        // Entries up to and including index are skipped. For example, index 2 with a five-entry
        // second array keeps positions 3 and 4, and index -1 keeps them all.
        int otherLength = this.second.length();
        // Begin looping over the other array.
        for (int i2 = this.index + 1; i2 < otherLength; i2++) {
            JSONObject optJSONObject = this.second.optJSONObject(i2);
            if (optJSONObject != null)
                jSONArray.put(optJSONObject);
        }
        Set set = WelfareHelper.terminalKinds;
        // The saved array holds first's objects ahead of the kept tail of second.
        WelfareHelper.saveQueue(this.context, jSONArray);
        return KotlinUnit.INSTANCE;
    }
}
