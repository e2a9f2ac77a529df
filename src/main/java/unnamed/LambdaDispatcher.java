/*
 * Packs many small single-argument lambdas into one Function1 class, with the variant fixed at
 * construction choosing the body. The bodies cover pair and string formatting, blank checks,
 * DownloadTask field reads and status tests, Compose semantics flags, callbacks that accept and
 * ignore offsets, velocities or pointer changes, constant true results and plain casts. The
 * variant number alone selects the body, so changing a case's number changes what every instance
 * built with that number does.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Velocity;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.window.embedding.EmbeddingBackend;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class LambdaDispatcher implements Function1 {
    public final int variant;

    public LambdaDispatcher(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean z = true;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Formats a pair as first=second, so Pair("lang", "en") gives "lang=en".
                return pair.getFirst() + "=" + pair.getSecond();
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // True for every string except the exact separator "----".
                return Boolean.valueOf(!str.equals("----"));
            case 2:
                ((MutableCreationExtras) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 3:
                // Variants 3, 4, 28 and the default return their argument after a cast, which
                // throws ClassCastException for any other type.
                return (Integer) obj;
            case 4:
                return (Integer) obj;
            case 5:
                // Variants 5 to 7 mark the node as a semantics container; 8 and 9 mark it as a
                // traversal group.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj,true); return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj,true); return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContainer((SemanticsPropertyReceiver) obj,true); return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj,true); return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj,true); return kotlin.Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Returns a new empty concurrent set on each call; the string is only checked for
                // null.
                return ConcurrentHashMap.newKeySet();
            case 11:
                return ((DownloadTask) obj).saveDir;
            case 12:
                return ((DownloadTask) obj).exportUri;
            case 13:
                // True when the string has any non-whitespace character.
                return Boolean.valueOf(!StringsKt.isBlank((String) obj));
            case 14:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                CharSequence charSequence = (CharSequence) pair2.getFirst();
                // Uses the pair's text unless blank, then the first task's id, then an empty
                // string: ("", [task with id "x"]) gives "x", and ("", []) gives "".
                if (StringsKt.isBlank(charSequence)) {
                    DownloadTask downloadTask = (DownloadTask) CollectionsKt.firstOrNull((List) pair2.getSecond());
                    charSequence = downloadTask != null ? downloadTask.id : null;
                    if (charSequence == null) {
                        return "";
                    }
                }
                return charSequence;
            case 15:
                DownloadTask downloadTask2 = (DownloadTask) obj;
                Intrinsics.checkNotNullParameter(downloadTask2, "it");
                // True for every status other than COMPLETED; variant 16 is its exact negation.
                if (downloadTask2.status == DownloadStatus.COMPLETED) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 16:
                DownloadTask downloadTask3 = (DownloadTask) obj;
                Intrinsics.checkNotNullParameter(downloadTask3, "it");
                return Boolean.valueOf(downloadTask3.status == DownloadStatus.COMPLETED);
            case 17:
                ((Offset) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 18:
                ((Offset) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 19:
                ((Offset) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 20:
                ((Offset) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 21:
                ((PointerInputChange) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 22:
                // Variants 22, 25 and 26 ignore the argument and return true.
                return Boolean.TRUE;
            case 23:
                ((Offset) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 24:
                ((Velocity) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 25:
                return Boolean.TRUE;
            case 26:
                return Boolean.TRUE;
            case 27:
                // The drawer settles past half the distance (material3 DrawerPositionalThreshold).
                return Float.valueOf(((Float) obj).floatValue() * 0.5f);
            case 28:
                return (EmbeddingBackend) obj;
            default:
                return (EmbeddingBackend) obj;
        }
    }
}
