/*
 * Callback for picked files that passes the chosen images to PostComposeUi.addImages, together
 * with the context and four UI states. Mode 0 expects a non-null List, as a multi-pick returns.
 * Any other mode expects a single Uri, which may be null, and turns it into a one-item list or an
 * empty list. Both paths return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PickedFilesHandler implements Function1 {
    /**
     * 0 means list input; any other value means a single Uri.
     */
    public final int mode;
    public final Context context;
    public final MutableState imagesState;
    public final MutableState previewState;
    public final MutableState messageState;
    public final MutableIntState countState;

    public PickedFilesHandler(Context context, MutableState imagesState, MutableState previewState, MutableState messageState, MutableIntState countState, int mode) {
        this.mode = mode;
        this.context = context;
        this.imagesState = imagesState;
        this.previewState = previewState;
        this.messageState = messageState;
        this.countState = countState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Context context = this.context;
        MutableState mutableState = this.imagesState;
        MutableState mutableState2 = this.previewState;
        MutableState mutableState3 = this.messageState;
        MutableIntState mutableIntState = this.countState;
        switch (i) {
            case 0:
                List list = (List) obj;
                // Throws if a null list arrives in list mode, before addImages is reached.
                Intrinsics.checkNotNullParameter(list, "it");
                PostComposeUi.addImages(context, mutableState, mutableState2, mutableState3, mutableIntState, list);
                return KotlinUnit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // A null Uri still reaches addImages, as an empty list.
                List picked = uri != null ? CollectionsKt.listOf(uri) : EmptyList.INSTANCE;
                PostComposeUi.addImages(context, mutableState, mutableState2, mutableState3, mutableIntState, picked);
                return KotlinUnit.INSTANCE;
        }
    }
}
