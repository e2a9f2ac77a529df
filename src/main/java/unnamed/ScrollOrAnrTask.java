/*
 * Runnable with two behaviours picked by the constructor. Kind 0 smooth-scrolls a
 * MaterialCalendar's list to position. Kind 1 forwards position and a string to the handler
 * class's static instance, c. payload holds either the calendar or the string, matching kind.
 */
package unnamed;

import com.aegis.verbanr.VerbAnrHandler;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class ScrollOrAnrTask implements Runnable {
    public final int kind;
    public final int position;
    public final Object payload;

    public ScrollOrAnrTask(int i, String str) {
        this.kind = 1;
        this.position = i;
        this.payload = str;
    }

    public ScrollOrAnrTask(MaterialCalendar calendarState, int i) {
        this.kind = 0;
        this.payload = calendarState;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) LibraryFieldsKt.libraryField(this.payload, "recyclerView")).smoothScrollToPosition(this.position);
                break;
            default:
                try {
                    VerbAnrHandler verbAnrHandler = VerbAnrHandler.c;
                    // When the static instance is null the task does nothing. Any throwable from
                    // the call is logged and swallowed, so run never throws.
                    if (verbAnrHandler != null) {
                        verbAnrHandler.a(this.position, (String) this.payload);
                        break;
                    }
                } catch (Throwable th) {
                    Log.e("VerbAnrHandler", "obtainFailedCallback() >>> failed.", th);
                }
                break;
        }
    }
}
