/*
 * Runnable posted for a LegacyPlayerControlView: mode 0 calls the view's updateProgress member by
 * name, and any other mode hides the view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable
{
    public final int mode;
    public final LegacyPlayerControlView view;

    public PlayerControlRunnable(LegacyPlayerControlView view, int mode)
    {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void run()
    {
        // Only 0 is special; every other mode hides the view.
        switch (mode) {
            case 0:
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.ui.LegacyPlayerControlView", view, "updateProgress");
                break;
            default:
                view.hide();
                break;
        }
    }
}
