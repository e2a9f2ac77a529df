/*
 * Holds one Response2 reference, set once at construction.
 */
package unnamed;

public final class HolderWrapper {
    public final Response2 response;

    public HolderWrapper(Response2 response) {
        this.response = response;
    }
}
