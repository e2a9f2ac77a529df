package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A picked search hit held as a deferred call (PagerContentLambda's hit selection): running it hands
 * the source key, hit id, name and cover to onSelect. Inside a room the caller keeps it in state to
 * run later instead of at once.
 */
public final class HitSelectAction implements Function0 {
    public final int kind;
    public final Function4 onSelect;
    public final String key;
    public final String hitId;
    public final String hitName;
    public final String hitPic;

    public HitSelectAction(Function4 onSelect, String key, String hitId, String hitName, String hitPic, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.key = key;
        this.hitId = hitId;
        this.hitName = hitName;
        this.hitPic = hitPic;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.key, this.hitId, this.hitName, this.hitPic);
        return KotlinUnit.INSTANCE;
    }
}
