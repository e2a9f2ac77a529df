/*
 * Keeps a single static SynchronizedLazy built around an IndexedFactory with index 9.
 */
package unnamed;

public abstract class HttpClientHolder {
    public static final SynchronizedLazy sharedState = new SynchronizedLazy(new IndexedFactory(9));
}
