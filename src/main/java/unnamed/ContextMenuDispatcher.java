/*
 * Dispatches one five-argument lambda type to several unrelated targets, chosen by the integer
 * given at construction. Three ids forward a text context menu session, its data provider, a
 * Function0, a Composer and an int to named lambdas in Compose's default dropdown provider. One id
 * is a no-op that checks its arguments. Any other id forwards process-text click arguments to
 * ProcessTextApi23Impl.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuDispatcher implements Function5 {
    /**
     * Fixed at construction; it selects the switch branch for every later invoke call.
     */
    public final int classId;

    public ContextMenuDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Cases 0 to 2 differ only in the lambda member name passed to callLibraryLambda. Each
        // casts its arguments to the types that lambda expects, so a caller passing other types
        // gets a ClassCastException.
        switch (this.classId) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt", "lambda_129995601$lambda$0", (TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt", "lambda_636288403$lambda$0", (TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt", "lambda__1357803046$lambda$0", (TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 3:
                // Case 3 does nothing with its values: it unboxes the Integer and null-checks the
                // four strings, so a null argument throws instead of being ignored, and otherwise
                // it returns Unit.
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                ((Integer) obj4).intValue();
                String str4 = (String) obj5;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                Intrinsics.checkNotNullParameter(str3, "<unused var>");
                Intrinsics.checkNotNullParameter(str4, "<unused var>");
                return KotlinUnit.INSTANCE;
            default:
                // Reached for any classId other than 0 to 3. It forwards Context, ResolveInfo,
                // Boolean, CharSequence and TextRange to ProcessTextApi23Impl's click handler
                // lambda.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl", "onClickProcessTextItem$lambda$0", (Context) obj, (ResolveInfo) obj2, (Boolean) obj3, (CharSequence) obj4, (TextRange) obj5);
        }
    }
}
