/*
 * Both constructors pass 0 to CloseableUtils, ignoring any argument given.
 */
package unnamed;

public abstract class DefaultBase extends CloseableUtils {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int unused) {
        super(0);
    }
}
