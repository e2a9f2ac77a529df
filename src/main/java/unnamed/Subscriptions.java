/*
 * Declares five ways to register a listener or a Response2 block against a KClass topic; bindPair
 * also takes a receipt class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface Subscriptions {
    void observe(KClass topic, Function1 listener);

    void subscribe(KClass topic, Function1 listener);

    void listen(KClass topic, Function1 listener);

    void bindSingle(KClass topic, Response2 block);

    void bindPair(KClass topic, KClass receipt, Response2 block);
}
