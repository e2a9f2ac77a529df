/*
 * Routes one click to a CommentViewModel call chosen by actionId, so one Function0 class can serve
 * several handlers; every call returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class ClickAdapter implements Function0 {
    public final int actionId;
    public final CommentViewModel target;

    public ClickAdapter(CommentViewModel target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.target.refreshComments(false);
                break;
            case 1:
                this.target.selectCategory("");
                break;
            case 2:
                this.target.selectCategory("__following__");
                break;
            case 3:
                this.target.restartFollowing();
                break;
            case 4:
                this.target.setKeyword(null);
                break;
            case 5: {
                // 回到上一页，最小为 0
                CommentViewModel target = this.target;
                MutableStateFlow state = target.mutableState;
                // Steps back one from pendingReviewCount and clamps at zero: 3 becomes 2 and 0
                // stays 0. pendingReportsCount is passed through unchanged.
                long page = ((CommunityUi) state.getValue()).pendingReviewCount - 1L;
                target.updateCursor(page < 0L ? 0L : page, ((CommunityUi) state.getValue()).pendingReportsCount);
                break;
            }
            case 6:
                this.target.restartFollowing();
                break;
            // Any actionId outside 0 to 6 clears the keyword, the same as case 4.
            default:
                this.target.setKeyword(null);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
