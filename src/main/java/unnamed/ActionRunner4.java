/*
 * Runs one of three actions chosen by kind, reading its inputs from three captured objects whose
 * runtime types differ per kind. Kind 0 forwards a video item's id, name and picture, plus a
 * source key, to a four-argument callback. Kind 1 stores an icon set choice and may set a flag.
 * Every branch returns the Kotlin Unit instance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Zero-argument action chosen by kind, with three captured objects whose types depend on kind. A
 * kind other than 0 or 1 takes the default branch, which launches requestTask (applies the saved skin).
 */
public final class ActionRunner4 implements Function0 {
    public final int kind;
    public final Object scope;
    public final Object source;
    public final Object sink;

    /**
     * Arguments are stored in order as kind, scope, source and sink. The objects must have the
     * types the given kind casts them to in invoke, or a ClassCastException follows.
     */
    public ActionRunner4(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.scope = obj;
        this.source = obj2;
        this.sink = obj3;
    }

    @Override
    public final Object invoke() {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.sink;
        Object obj2 = this.source;
        Object obj3 = this.scope;
        switch (this.kind) {
            case 0:
                VideoItem item = (VideoItem) obj2;
                Function4 function4 = (Function4) obj3;
                String str = item.id;
                // A null id, name or pic each becomes the empty string, so the callback never gets
                // null for its first three arguments.
                if (str == null) {
                    str = "";
                }
                String str2 = item.name;
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = item.pic;
                function4.invoke(str, str2, str3 != null ? str3 : "", ((ListItemCombiner) obj).sourceKey);
                return kotlinUnit;
            case 1:
                ThemePrefs.INSTANCE.setIconSetId((Context) obj3, ((IconPickerState) obj2).id);
                // Only the exact, case-sensitive id "custom" sets the state to true. Any other id
                // leaves it as it was and never resets it to false.
                if (((IconPickerState) obj2).id.equals("custom")) {
                    List list = ThemeCenterComposables.cellPalette;
                    ((MutableState) obj).setValue(Boolean.TRUE);
                }
                return kotlinUnit;
            default:
                // Only the scope cast runs during invoke. The source and sink casts run inside the
                // coroutine, so a wrong type fails there and not here.
                BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, continuation) -> RequestTaskKt.requestTask((Context) obj2, (ContextHolder) obj, (Continuation) continuation));
                return kotlinUnit;
        }
    }
}
