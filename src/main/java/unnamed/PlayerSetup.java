/*
 * Deferred action tied to one MpvEngine. Variant 0 builds an Anime4kShaderManager from the
 * engine's application context. Any other variant pushes the engine's playback speed to the shared
 * static MPVLib instance and picks a frame-drop mode to match.
 */
package unnamed;

import android.content.Context;

import dev.jdtech.mpv.MPVLib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PlayerSetup implements Function0 {
    public final int variant;
    public final MpvEngine engine;

    public PlayerSetup(MpvEngine mpvEngine, int i) {
        this.variant = i;
        this.engine = mpvEngine;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.engine.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                return new Anime4kShaderManager(context);
            default:
                MpvEngine mpvEngine = this.engine;
                // mpvEnabled and mpvLib are static, so this branch depends on process-wide player
                // state. It does nothing while mpv is disabled.
                if (MpvEngine.mpvEnabled) {
                    try {
                        MPVLib mPVLib = MpvEngine.mpvLib;
                        Intrinsics.checkNotNull(mPVLib);
                        mPVLib.setPropertyDouble("speed", mpvEngine.playbackSpeed);
                        MPVLib mPVLib2 = MpvEngine.mpvLib;
                        Intrinsics.checkNotNull(mPVLib2);
                        // Speeds of 2.0 or more allow dropping at both decoder and output
                        // ("decoder+vo"), while slower speeds drop only at output. For example,
                        // 1.5 gives "vo" and 2.0 gives "decoder+vo".
                        mPVLib2.setPropertyString("framedrop", mpvEngine.playbackSpeed >= 2.0f ? "decoder+vo" : "vo");
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
