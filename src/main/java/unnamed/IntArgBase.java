/*
 * Abstract subclass of CloseableUtils that forwards its int constructor argument to the
 * superclass.
 */
package unnamed;

public abstract class IntArgBase extends CloseableUtils {
    public IntArgBase(int value) {
        super(value);
    }
}
