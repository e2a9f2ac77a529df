package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Map;

/**
 * One object serves three callback interfaces. What target and value mean depends on which
 * callback runs and, for listener events, on kind.
 */
public final class ListenerDispatcher implements AccessibilityViewCommand, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int kind;
    public final Object target;
    public final int value;

    public ListenerDispatcher(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public void invoke(Object object) {
        // kind 1 treats target as a MediaItem and any other kind as a SimpleBasePlayer.State.
        // value is passed through unchanged.
        switch(this.kind) {
            case 1: {
                SimpleBasePlayer.l(((MediaItem)this.target), this.value, (Player.Listener)object);
                return;
            }
            default: {
                SimpleBasePlayer.N(((SimpleBasePlayer.State)this.target), this.value, (Player.Listener)object);
                return;
            }
        }
    }

    @Override  // androidx.media3.ui.TrackSelectionDialogBuilder$DialogCallback
    public void onTracksSelected(boolean isDisabled, Map overrides) {
        TrackSelectionDialogBuilder.a((Player)this.target, this.value, isDisabled, overrides);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
        int state = this.value;
        // States 1 and 2 are transient drag states and cannot be requested from outside, so they
        // throw.
        if(state == 1 || state == 2) {
            String terseEnumToString = state == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(new StringBuilder("STATE_").append(terseEnumToString).append(" should not be set externally.").toString());
        }
        Reference reference = sideSheetBehavior.p;
        if(reference != null && reference.get() != null) {
            View sheetView = (View)sideSheetBehavior.p.get();
            DeferredViewAction deferredViewAction = new DeferredViewAction(sideSheetBehavior, state, 4);
            ViewParent parent = sheetView.getParent();
            // If the sheet's parent has a pending layout while the sheet is attached, the change
            // is posted to run after that layout. Otherwise it runs at once.
            if(parent != null && parent.isLayoutRequested() && sheetView.isAttachedToWindow()) {
                sheetView.post(deferredViewAction);
                return true;
            }
            deferredViewAction.run();
            return true;
        }
        // With no live sheet view, the state goes straight to the behavior. Accepted states always
        // return true.
        sideSheetBehavior.a(state);
        return true;
    }
}
