package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Registers listeners or blocks against a TypeKey topic; bindPair also takes a second key for the
 * receipt.
 */
public interface Subscriptions {
    void observe(TypeKey topic, Function1 listener);

    void subscribe(TypeKey topic, Function1 listener);

    void listen(TypeKey topic, Function1 listener);

    void bindSingle(TypeKey topic, Response2 block);

    void bindPair(TypeKey topic, TypeKey receipt, Response2 block);
}
