/*
 * Deferred composable call: the constructor captures every argument of
 * CommunityPostCardParts.PostCard, and invoke replays them with the Composer the runtime passes
 * in. This lets the composable be re-run later with the same post, callbacks, tab state and flag
 * masks. The adapter itself holds no logic beyond the forwarding in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ComposableCallAdapter implements Function2 {
    public final Post options;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function5 content;
    public final Function1 onValueChange;
    public final Function0 onReset;
    /**
     * flags, changedFlags, count, changedFlags2 and defaultMask are integers handed straight to
     * PostCard in their captured positions; their order in the call must match PostCard's
     * parameter list.
     */
    public final int flags;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final PostDetailTab state;
    public final int changedFlags;
    public final Function0 defaultFlags;
    public final Function3 slot;
    public final int count;
    public final int changedFlags2;
    public final int defaultMask;

    public ComposableCallAdapter(Post post, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, boolean z, Function0 function04, Function0 function05, Function5 function5, Function1 function1, Function0 function06, int i, Function1 function12, Function1 function13, PostDetailTab postDetailTab, int i2, Function0 function07, Function3 function3, int i3, int i4, int i5) {
        this.options = post;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.modifier = modifier;
        this.enabled = z;
        this.onFourth = function04;
        this.onFifth = function05;
        this.content = function5;
        this.onValueChange = function1;
        this.onReset = function06;
        this.flags = i;
        this.onSelect = function12;
        this.onCancel = function13;
        this.state = postDetailTab;
        this.changedFlags = i2;
        this.defaultFlags = function07;
        this.slot = function3;
        this.count = i3;
        this.changedFlags2 = i4;
        this.defaultMask = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The runtime passes the Composer as the first argument and a boxed Integer as the second.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Before handing the first mask to PostCard, ORs 1 into it and runs it through
        // updateChangedFlags; the second mask only goes through updateChangedFlags, and
        // defaultMask is passed raw.
        CommunityPostCardParts.PostCard(this.options, this.onFirst, this.onSecond, this.onThird, this.modifier, this.enabled, this.onFourth, this.onFifth, this.content, this.onValueChange, this.onReset, this.flags, this.onSelect, this.onCancel, this.state, this.changedFlags, this.defaultFlags, this.slot, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.defaultMask);
        return KotlinUnit.INSTANCE;
    }
}
