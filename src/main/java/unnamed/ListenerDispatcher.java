/*
 * One object that serves three callback roles, with target and value set at construction and read
 * differently by each role. As a player listener event it reports a media item transition for kind
 * 1, or a timeline change for any other kind, with value as the reason. As a track selection
 * dialog callback it treats target as a Player and value as a track type. As an accessibility
 * command it treats target as a side sheet behaviour and value as the state to set. target's type
 * must therefore match the role the object is registered for.
 */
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
        switch(this.kind) {
            // target is the media item passed along with value as the transition reason.
            case 1: {
                ((Player.Listener)object).onMediaItemTransition((MediaItem)this.target, this.value);
                return;
            }
            // target is a player state, and only its timeline is passed on.
            default: {
                ((Player.Listener)object).onTimelineChanged(((SimpleBasePlayer.State)this.target).timeline, this.value);
                return;
            }
        }
    }

    @Override  // androidx.media3.ui.TrackSelectionDialogBuilder$DialogCallback
    public void onTracksSelected(boolean isDisabled, Map overrides) {
        // The builder's own callback for a player: disable or override the track type, then apply.
        Player player = (Player)this.target;
        // Overrides of this track type are cleared before the new ones are added, so the dialog's
        // choice replaces the earlier overrides rather than adding to them.
        androidx.media3.common.TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(this.value, isDisabled).clearOverridesOfType(this.value);
        // An empty overrides map leaves the type with no overrides and only the disabled flag set.
        for (Object override : overrides.values()) builder.addOverride((androidx.media3.common.TrackSelectionOverride)override);
        player.setTrackSelectionParameters(builder.build());
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
        int state = this.value;
        // States 1 and 2 are dragging and settling. For example, value 2 throws with the message
        // "STATE_SETTLING should not be set externally."
        if(state == 1 || state == 2) {
            String terseEnumToString = state == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(new StringBuilder("STATE_").append(terseEnumToString).append(" should not be set externally.").toString());
        }
        // The rest of the behaviour's setState: settle after any pending layout, or set the state at once.
        sideSheetBehavior.setState(state);
        // Returning true reports that the command was handled.
        return true;
    }
}
