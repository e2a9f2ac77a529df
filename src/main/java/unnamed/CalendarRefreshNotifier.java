/*
 * Coroutine body that shows a toast when a calendar refresh failed while days are already listed.
 * It reads the CalendarUi held in the captured State. If that state has an error text and a
 * non-empty days list, it formats the error into a localized message and passes it to
 * AppHelper.showToast with the false flag. invoke runs a fresh copy and always returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.compose.runtime.State;

import com.shell.guard.R;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarRefreshNotifier extends ArityLambda implements Function2 {
    public final Context context;
    public final State state;

    public CalendarRefreshNotifier(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CalendarRefreshNotifier notifier = (CalendarRefreshNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The value of invokeSuspend is dropped, so this lambda always yields Unit.
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.state;
        String str = ((CalendarUi) state.getValue()).error;
        // An error with an empty days list gets no toast here. Only an error on top of days
        // already shown is reported.
        if (str != null && !((Collection) ((CalendarUi) state.getValue()).days).isEmpty()) {
            // The error text fills the single placeholder of the format string.
            Object[] objArr = {str};
            Context context = this.context;
            AppHelper.showToast(context, context.getString(R.string.calendar_refresh_failed_format, objArr), false);
        }
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarRefreshNotifier(this.context, this.state, continuation);
    }
}
