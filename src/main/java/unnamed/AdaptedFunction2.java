/*
 * Wraps a two-argument function reference bound to a ResultViewModel and picks its behavior from
 * kind: kind 0 turns a GuessCard into a pair of item and source key, and any other kind runs a
 * fetch on the IO dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class AdaptedFunction2 extends Hw implements Function2 {
    public final int kind;

    public AdaptedFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                GuessCard request = (GuessCard) arg1;
                Continuation continuation = (Continuation) arg2;
                ResultViewModel doubanViewModel = (ResultViewModel) receiver;
                VideoItem payload = request.item;
                Object result;
                // A card that already carries its item returns the pair at once without
                // suspending; otherwise the view model's cached lookup supplies the result and may
                // suspend through the continuation.
                if (payload != null) {
                    // 已带数据时直接包装返回，否则再去加载
                    result = new kotlin.Pair(payload, request.sourceKey);
                } else {
                    result = doubanViewModel.lookupCachedResult(doubanViewModel.getApplication(), request.title, continuation);
                }
                return result;
            }
            default: {
                GuessCard request = (GuessCard) arg1;
                Continuation continuation = (Continuation) arg2;
                final ResultViewModel doubanViewModel = (ResultViewModel) receiver;
                // withContext switches to Dispatchers.IO for IntroFetchCoroutine and resumes the
                // caller's continuation with its result.
                return BuildersKt.withContext(Dispatchers.getIO(), new IntroFetchCoroutine(request, doubanViewModel), continuation);
            }
        }
    }
}
