/*
 * Callback that asks its PlayerState3 owner to play the episode at the captured index, by passing
 * the boxed index to owner.onPlayEpisode. Both kind branches make the same call and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemClickHandler2 implements Function0 {
    public final int kind;
    public final int index;
    public final PlayerState3 owner;

    public ItemClickHandler2(PlayerState3 playerState3, int i, int i2) {
        this.kind = i2;
        this.owner = playerState3;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.onPlayEpisode.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
            default:
                this.owner.onPlayEpisode.invoke(Integer.valueOf(this.index));
                return KotlinUnit.INSTANCE;
        }
    }
}
