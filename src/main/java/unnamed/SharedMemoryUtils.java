/*
 * Offers thin static wrappers over Android platform calls. One tells the autofill service that a
 * virtual child became visible or hidden. The others create a shared memory region named
 * BundleableByteArray and make it read-only.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class SharedMemoryUtils {

    public static void notifyAutofillVisibility(
            View root,
            AutofillManager autofillManager,
            int autofillId,
            boolean isVisible
    ) {
        autofillManager.notifyViewVisibilityChanged(root, autofillId, isVisible);
    }


    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        // Throws ErrnoException if the region cannot be created; the size must be positive.
        return SharedMemory.create("BundleableByteArray", size);
    }

    public static void setReadOnly(SharedMemory sharedMemory) {
        // Leaves only read access. SharedMemory protections can only be reduced, so this region
        // cannot be made writable again.
        sharedMemory.setProtect(OsConstants.PROT_READ);
    }
}
