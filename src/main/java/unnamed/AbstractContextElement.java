package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 带固定 key 的上下文元素基类。
 */
public abstract class AbstractContextElement implements KeyedNode {
    /**
     * Fixed at construction and never null; it is the lookup key for get and minusKey.
     */
    private final CoroutineContextKey key;

    public AbstractContextElement(CoroutineContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContextKey getKey() {
        return key;
    }

    /**
     * Lookup, fold, removal and combining all delegate to shared helpers, so this element behaves
     * like any other context element.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super KeyedNode, ? extends R> operation) {
        return (R) CloseableKt2.foldImpl(this, initial, operation);
    }

    @Override
    public <E extends KeyedNode> E get(CoroutineContextKey key) {
        return (E) CloseableKt2.getImpl(this, key);
    }

    @Override
    public lm minusKey(CoroutineContextKey key) {
        return CloseableKt2.minusKeyImpl(this, key);
    }

    @Override
    public lm plus(lm context) {
        return CloseableKt2.plusImpl(this, context);
    }
}
