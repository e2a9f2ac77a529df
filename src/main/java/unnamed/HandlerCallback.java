package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * HandlerHolder's main-thread callback, as Material's BaseTransientBottomBar handler does it:
 * message 0 shows the bar held in obj, message 1 hides it with the dismiss event in arg1. Both
 * members are package-private in the library, so they are called by name.
 */
public final class HandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.snackbar.BaseTransientBottomBar", message.obj, "showView");
                return true;
            case 1:
                LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.snackbar.BaseTransientBottomBar", message.obj, "hideView", message.arg1);
                return true;
            default:
                return false;
        }
    }
}
