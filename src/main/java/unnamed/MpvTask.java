/*
 * Runs one of four deferred actions chosen by kind, each taking value as its argument. The actions
 * are calling AuthStore.clearIfUser, applying an mpv profile, switching the mpv hwdec mode, or
 * building a navigation deep link from a URI pattern.
 */
package unnamed;

import android.util.Log;

import androidx.navigation.NavDeepLink;

import dev.jdtech.mpv.MPVLib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class MpvTask implements Function0 {
	public final int kind;
	public final String value;

	public MpvTask(MpvEngine engine, String str, int i) {
		this.kind = i;
		this.value = str;
	}

	public MpvTask(String str, int i) {
		this.kind = i;
		this.value = str;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		String str = this.value;
		switch (this.kind) {
			case 0:
				AuthStore.INSTANCE.clearIfUser(str);
				return KotlinUnit.INSTANCE;
			case 1:
				// Both mpv cases do nothing while the engine is disabled. Any error inside,
				// including a null mpvLib rejected by checkNotNull, is logged and not thrown.
				if (MpvEngine.mpvEnabled) {
					Object result;
					try {
						MPVLib mPVLib = MpvEngine.mpvLib;
						Intrinsics.checkNotNull(mPVLib);
						mPVLib.command(new String[]{"apply-profile", str});
						// Only the gpu-hq profile also pins the scale, cscale and dscale filters
						// and turns interpolation off, after the profile command has run.
						if (Intrinsics.areEqual(str, "gpu-hq")) {
							MPVLib mPVLib2 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib2);
							mPVLib2.setPropertyString("scale", "spline36");
							MPVLib mPVLib3 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib3);
							mPVLib3.setPropertyString("cscale", "spline36");
							MPVLib mPVLib4 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib4);
							mPVLib4.setPropertyString("dscale", "mitchell");
							MPVLib mPVLib5 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib5);
							mPVLib5.setPropertyString("interpolation", "no");
						}
						result = Log.i("MpvEngine", "mpv profile -> " + str);
					} catch (Throwable th) {
						result = ResultKt.createFailure(th);
					}
					Throwable failure = SuccessResult.exceptionOrNull(result);
					if (failure != null) {
						LogUtil.logFailure("setMpvProfile fail: ", failure.getMessage(), "MpvEngine");
					}
				}
				return KotlinUnit.INSTANCE;
			case 2:
				MpvEngine2 mpvEngine2 = MpvEngine.mpvInitializer;
				if (MpvEngine.mpvEnabled) {
					Object result;
					try {
						MPVLib mPVLib6 = MpvEngine.mpvLib;
						Intrinsics.checkNotNull(mPVLib6);
						// The hwdec value comes from hwdecFor(str), which the log line below shows
						// next to the mode name.
						mPVLib6.setPropertyString("hwdec", MpvEngine2.hwdecFor(str));
						Object timePos;
						try {
							MPVLib mPVLib7 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib7);
							timePos = mPVLib7.getPropertyDouble("time-pos");
						} catch (Throwable th2) {
							timePos = ResultKt.createFailure(th2);
						}
						// If reading time-pos throws, the failure becomes null and no seek
						// happens; a negative position is skipped too. Otherwise an absolute exact
						// seek goes to that same time, for example "12.5".
						Double d = (Double) (timePos instanceof kotlin.Result.Failure ? null : timePos);
						if (d != null && d.doubleValue() >= 0.0d) {
							MPVLib mPVLib8 = MpvEngine.mpvLib;
							Intrinsics.checkNotNull(mPVLib8);
							mPVLib8.command(new String[]{"seek", String.valueOf(d.doubleValue()), "absolute+exact"});
						}
						result = Log.i("MpvEngine", "decode mode -> " + str + " (" + MpvEngine2.hwdecFor(str) + ")");
					} catch (Throwable th3) {
						result = ResultKt.createFailure(th3);
					}
					Throwable failure = SuccessResult.exceptionOrNull(result);
					if (failure != null) {
						LogUtil.logFailure("setDecodeMode fail: ", failure.getMessage(), "MpvEngine");
					}
				}
				return KotlinUnit.INSTANCE;
			default:
				// NavDestinationImpl's route deep link (its private lambda), built with the public builder.
				return new NavDeepLink.Builder().setUriPattern(str).build();
		}
	}
}
