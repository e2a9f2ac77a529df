/*
 * Callback that receives a failure as a Throwable.
 */
package unnamed;

/**
 * Adds the Throwable-taking onError to the ErrorCallbackBase contract.
 */
public interface ErrorCallback2 extends ErrorCallbackBase {
    void onError(Throwable th);
}
