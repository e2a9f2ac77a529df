/*
 * Implements several unrelated one-argument callbacks in one Function1 class, choosing the
 * behaviour by the kind each constructor sets. Every constructor stores its captured values into
 * the shared first, second, third and flag fields. invoke casts them back according to kind. Kinds
 * 0 and 3 forward to library lambdas through callLibraryLambda. Kind 1 handles reporting a barrage
 * item, and kind 2 handles reporting a comment.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.shell.guard.R;
import kotlin.text.StringsKt;

public final class SwitchLambda implements Function1 {

    /**
     * 0 to 3; 3 has no case label and is served by the default branch of invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Kind 3: first is the Animatable, second the rail state, third the predictive-back state. The
     * argument at invoke is a GraphicsLayerScope.
     */
    public SwitchLambda(Animatable animatable, ModalWideNavigationRailState animatableRef,
            RailPredictiveBackState lockAnimation, boolean maxWidthPx) {
        this.kind = 3;
        this.first = animatable;
        this.second = animatableRef;
        this.third = lockAnimation;
        this.flag = maxWidthPx;
    }

    /**
     * Kind 0: the argument at invoke is the ContentDrawScope to draw into.
     */
    public SwitchLambda(Function0 currentOnReply, boolean content, ImageBitmap requestDismiss, ColorFilter containerColor) {
        this.kind = 0;
        this.first = currentOnReply;
        this.flag = content;
        this.second = requestDismiss;
        this.third = containerColor;
    }

    /**
     * Kind 1: the argument at invoke is an Offset, and it is not read.
     */
    public SwitchLambda(boolean danmaku, BarrageItem context, Context setVisible, MutableState hiddenUids) {
        this.kind = 1;
        this.flag = danmaku;
        this.first = context;
        this.second = setVisible;
        this.third = hiddenUids;
    }

    /**
     * Kind 2: the Function0 goes into first and the Context into second, matching the casts in
     * case 2.
     */
    public SwitchLambda(boolean loggedIn, Context requestDismiss, Function0 tickJob, MutableState showReportSheet) {
        this.kind = 2;
        this.flag = loggedIn;
        this.second = requestDismiss;
        this.first = tickJob;
        this.third = showReportSheet;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "drawSelectionHandle$lambda$0$0$0$0", (Function0) first, flag,
                        (ImageBitmap) second, (ColorFilter) third, (ContentDrawScope) arg);
            case 1: {
                BarrageItem bi = (BarrageItem) first;
                Context context = (Context) second;
                MutableState st = (MutableState) third;
                Offset offset = (Offset) arg;
                boolean handlesSelected = flag;
                // Reporting is allowed when flag is true or the item's uid starts with "dmapi:".
                // Otherwise only a toast is shown and the state is left unchanged.
                if (!handlesSelected && !StringsKt.startsWith(bi.uid, "dmapi:", false)) {
                    AppHelper.showToast(context, "登录后才能举报弹幕", false);
                } else {
                    List palette = PlayerBarrageOverlayKt.getPalette();
                    // Putting the item into the state is the only effect; whatever observes that
                    // state reacts to it.
                    st.setValue(bi);
                }
                return unit;
            }
            case 2: {
                Context context = (Context) second;
                Function0 callback = (Function0) first;
                MutableState<Comment> st = (MutableState<Comment>) third;
                Comment candidate = (Comment) arg;
                // The comment is stored only when checkLogin returns true. The flag, context,
                // callback and login string resource are all passed through to it.
                if (PostDetailScreenKt.checkLogin(flag, context, callback, R.string.community_report_login)) {
                    st.setValue(candidate);
                }
                return unit;
            }
            default:
                // Kind 3 and any other value end here and forward the captured values plus the
                // GraphicsLayerScope argument.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailKt", "ModalWideNavigationRailContent_pU6N4AM$lambda$20$lambda$19", (Animatable) first,
                        (ModalWideNavigationRailState) second, (RailPredictiveBackState) third, flag, (GraphicsLayerScope) arg);
        }
    }
}
