/*
 * Zero-argument click handler bound to one ResourceEntry. When invoked, it calls the stored
 * three-argument action with the entry's post title, post id and false, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemActionInvoker implements Function0 {
    public final int variant;
    public final Function3 action;
    public final ResourceEntry entry;

    public ItemActionInvoker(Function3 function3, ResourceEntry resourceEntry, int i) {
        this.variant = i;
        this.action = function3;
        this.entry = resourceEntry;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so the variant value does not change behaviour.
        switch (this.variant) {
            case 0:
                Function3 function3 = this.action;
                ResourceEntry resourceEntry = this.entry;
                function3.invoke(resourceEntry.postTitle, resourceEntry.postId, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Function3 function32 = this.action;
                ResourceEntry resourceEntry2 = this.entry;
                function32.invoke(resourceEntry2.postTitle, resourceEntry2.postId, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
