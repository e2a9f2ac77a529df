/*
 * Abstract contract: handle maps a classifier and an argument list to a Response2, and attach
 * receives Subscriptions.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KClassifier;

public abstract class RequestHandler {
    public abstract Response2 handle(KClassifier kClassifier, List list);

    public abstract void attach(Subscriptions subscriptions);
}
