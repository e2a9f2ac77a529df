/*
 * Continuation for the loader's executeMain suspend call. Its fields hold that call's locals while
 * it is suspended, and resuming re-enters executeMain with this same object.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.RealImageLoader;

public final class BitmapLoadContinuation extends InterceptedContinuation {
    // State kept across suspension points.
    public RealImageLoader loader;
    public Object request;
    public Object target;
    public Object source;
    public Bitmap bitmap;
    public Object result;
    public int labelBits;
    public final RealImageLoader owner;

    public BitmapLoadContinuation(RealImageLoader owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored so that executeMain can read the resumed value when it picks this continuation
        // back up.
        this.result = $result;
        // Sets the high bit of the label before re-entering the loader.
        this.labelBits |= Integer.MIN_VALUE;
        // The null and 0 fill executeMain's other parameters; passing this hands the call its
        // saved state.
        return LibraryFieldsKt.callLibraryMemberOf("coil.RealImageLoader", this.owner, "executeMain", null, 0, this);
    }
}
