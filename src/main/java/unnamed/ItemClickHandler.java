/*
 * Handles a tap on a message item. It always marks the item read first, then opens a dialog,
 * follows a user or opens a link, depending on the item's fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ItemClickHandler implements Function0 {
    public final MessageItem item;
    public final Function1 onFollow;
    public final Function3 onOpenLink;
    public final CoroutineScope scope;
    public final MutableState messagesState;
    public final MutableState unreadState;
    public final MutableState dialogState;

    public ItemClickHandler(MessageItem messageItem, Function1 onFollow, Function3 onOpenLink, CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.item = messageItem;
        this.onFollow = onFollow;
        this.onOpenLink = onOpenLink;
        this.scope = coroutineScopeProvider;
        this.messagesState = mutableState;
        this.unreadState = mutableState2;
        this.dialogState = mutableState3;
    }

    @Override
    public final Object invoke() {
        MessageItem messageItem = this.item;
        final String str = messageItem.id;
        final String str2 = messageItem.link;
        final String str3 = messageItem.userId;
        // Runs before any branch, so even items that trigger no further action are marked read.
        MessagesScreenKt.markRead(this.messagesState, this.scope, str, this.unreadState);
        // Items with dialog text open the dialog; otherwise follow or open the link.
        if (!StringsKt.isBlank(messageItem.dialogTitle) && !StringsKt.isBlank(messageItem.dialogContent)) {
            this.dialogState.setValue(messageItem);
        } else if (messageItem.type.equals("follow")) {
            // A follow item with a blank userId does nothing more; it does not fall through to the
            // link branch.
            if (!StringsKt.isBlank(str3)) {
                this.onFollow.invoke(str3);
            }
        } else if (!StringsKt.isBlank(str2)) {
            // Passes the link with its title and extra. A non-follow item with a blank link only
            // ends up marked read.
            this.onOpenLink.invoke(str2, messageItem.linkTitle, messageItem.linkExtra);
        }
        return Unit.INSTANCE;
    }
}
