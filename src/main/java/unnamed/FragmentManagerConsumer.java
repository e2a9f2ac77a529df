/*
 * Adapts one FragmentManager callback to an androidx Consumer. accept casts its argument to the
 * type for the chosen kind and hands it to the matching library member through
 * LibraryFieldsKt.callLibraryMemberOf. Kinds 0, 1 and 2 take a Configuration, an Integer and a
 * MultiWindowModeChangedInfo, and any other kind takes a PictureInPictureModeChangedInfo.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int n) {
        this.kind = n;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object o) {
        // A value of the wrong type for the kind fails the cast with ClassCastException before the
        // member is called.
        switch (this.kind) {
            case 0: {
                LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentManager", this.fragmentManager, "lambda$new$0", (Configuration)o);
                return;
            }
            case 1: {
                LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentManager", this.fragmentManager, "lambda$new$1", (Integer)o);
                return;
            }
            case 2: {
                LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentManager", this.fragmentManager, "lambda$new$2", (MultiWindowModeChangedInfo)o);
                return;
            }
            default: {
                LibraryFieldsKt.callLibraryMemberOf("androidx.fragment.app.FragmentManager", this.fragmentManager, "lambda$new$3", (PictureInPictureModeChangedInfo)o);
                return;
            }
        }
    }
}
