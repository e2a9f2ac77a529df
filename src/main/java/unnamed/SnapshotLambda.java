/*
 * Combines two functions into one Function1 by calling a library lambda looked up by name through
 * LibraryLambdasKt. mode 0 uses the merged snapshot read observer, mode 1 the merged write
 * observer, and mode 2 the tooling observer merge. Any other mode uses the text context menu node
 * traversal, casting the argument to TraversableNode first.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class SnapshotLambda implements Function1 {
    public final int mode;

    /**
     * first and second are passed in this order to every selected lambda.
     */
    public final Function1 first;
    public final Function1 second;

    public SnapshotLambda(int mode, Function1 first, Function1 second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        // mode is fixed at construction and chooses one of four library lambdas.
        switch (mode) {
            case 0: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.snapshots.SnapshotKt", "mergedReadObserver$lambda$0", first, second, p0);
            }
            case 1: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.snapshots.SnapshotKt", "mergedWriteObserver$lambda$0", first, second, p0);
            }
            case 2: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt", "mergeObservers$lambda$1", first, second, p0);
            }
            default: {
                // Only this branch casts its argument; a non-node argument would throw
                // ClassCastException here.
                TraversableNode node = (TraversableNode) p0;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt", "traverseTextContextMenuDataNodes$lambda$0", first, second, node);
            }
        }
    }
}
