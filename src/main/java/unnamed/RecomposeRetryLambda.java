/*
 * A restart callback for several composables. Given a Composer, it calls again the composable
 * chosen by kind, with the content and flag captured when the callback was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class RecomposeRetryLambda implements Function2 {
    /**
     * Picks the composable that invoke calls; see the switch for the mapping.
     */
    public final int kind;
    public final PlayerState3 content;
    public final boolean flag;
    /**
     * The changed flags of the original call. Bit 0 is set on top of them before each new call.
     */
    public final int changedFlags;

    public RecomposeRetryLambda(PlayerState3 content, boolean flag, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 2, 3 and 4 call barrageOverlay; kinds 1, 5, 6 and 7 call
        // announcementBarrageOverlay. Kinds 8 and 9 call CastActiveStage, and 10 and 11 call
        // RoomChatOverlay. Kind 12 calls endedAndErrorOverlays, 13 calls gestureFeedback and 14
        // calls videoOverlays. Any other value calls longPressIndicator.
        switch (kind) {
            case 0:
                ((Integer) p2).intValue();
                // The second argument is unboxed or checked with getClass() only to fail on null
                // or a non-Integer. Its value is never used.
                PlayerBarrageOverlayKt.barrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.announcementBarrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.barrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.barrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.barrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.announcementBarrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.announcementBarrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                ((Integer) p2).intValue();
                PlayerBarrageOverlayKt.announcementBarrageOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                ((Integer) p2).getClass();
                PlayerCastStage.CastActiveStage(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                ((Integer) p2).getClass();
                PlayerCastStage.CastActiveStage(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 10:
                ((Integer) p2).getClass();
                RoomComponents.RoomChatOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 11:
                ((Integer) p2).getClass();
                RoomComponents.RoomChatOverlay(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 12:
                ((Integer) p2).getClass();
                PlayerVideoLayerKt.endedAndErrorOverlays(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 13:
                ((Integer) p2).getClass();
                PlayerVideoLayerKt.gestureFeedback(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 14:
                ((Integer) p2).getClass();
                PlayerVideoLayerKt.videoOverlays(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) p2).getClass();
                PlayerVideoLayerKt.longPressIndicator(this.content, this.flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        // Each branch returns Unit, since the callback exists only for the side effect of
        // composing.
        return KotlinUnit.INSTANCE;
    }
}
