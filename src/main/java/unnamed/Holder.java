/*
 * Member-less class exposing one eagerly created shared instance through INSTANCE.
 */
package unnamed;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
