package unnamed;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class FeatureFlags {
    public static final StateHolder agreedFlow = LazyUtils.createStateFlow(Boolean.FALSE);
    public static final SettingsFlow agreedStateFlow = ComposeLayoutHelper.asReadOnly(FeatureFlags.agreedFlow);

    public static boolean isPrivacyAgreed(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Reads straight from preferences each time, so it is independent of agreedFlow's
        // in-memory state.
        return context.getApplicationContext().getSharedPreferences("lanerc_privacy", 0).getBoolean("agreed", false);
    }

    // Collects the agreement flow; hands back the suspension marker while suspended.
    public static Object requireAgreement(SuspendBody continuation) {
        // Returns COROUTINE_SUSPENDED unchanged so the caller suspends too; any other result
        // counts as done.
        Object collect = ComposeLayoutHelper.collect(agreedStateFlow, new AgreementLambda(2, null), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
