/*
 * Restart block shared by five small composables that each take a Function0, a boolean and a
 * changed mask. invoke picks the target by kind: LoginScreen, RoomSwitch, AddImageTile, ReplyBar,
 * or TestSourcesButton for any other value. Each target gets the captured content, the enabled
 * flag and the saved mask with its lowest bit set, passed through updateChangedFlags. It always
 * returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomSwitchUpdate implements kotlin.jvm.functions.Function2 {
    public final Function0 content;
    public final int changedFlags;
    public final boolean enabled;
    public final int kind;

    public RoomSwitchUpdate(int changedFlags, int kind, Function0 content, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes kind 0, the LoginScreen case.
     */
    public RoomSwitchUpdate(int changedFlags, Function0 content, boolean enabled) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The incoming changed value is only cast and touched; its number is never used.
        Integer changedInt = (Integer) p2;

        switch (kind) {
            case 0: {
                changedInt.getClass();
                LoginScreenKt.LoginScreen(
                        this.content,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                changedInt.intValue();
                RoomComponents.RoomSwitch(
                        this.content,
                        this.enabled,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                changedInt.getClass();
                // Argument order varies by target: AddImageTile takes enabled before content,
                // while ReplyBar and TestSourcesButton take the mask and Composer first.
                PostComposeUi.AddImageTile(
                        this.enabled,
                        this.content,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                changedInt.intValue();
                PostDetailScreenKt.ReplyBar(
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        composer,
                        this.content,
                        this.enabled);
                break;
            }
            default:
                changedInt.intValue();
                SourceConfigScreenKt.TestSourcesButton(
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        composer,
                        this.content,
                        this.enabled);
                break;
        }

        return KotlinUnit.INSTANCE;
    }
}
