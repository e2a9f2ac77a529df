/*
 * Gives a coroutine context element a key fixed at construction and routes fold, get, minusKey and
 * plus to Kotlin's Element default implementations, so subclasses only supply their own data.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 带固定 key 的上下文元素基类。
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key key;

    /**
     * Rejects a null key with Kotlin's null-parameter check, so getKey never returns null.
     */
    public AbstractContextElement(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // The default get returns this element only when the requested key equals getKey,
        // otherwise null.
        return (E) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
