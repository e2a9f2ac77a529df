/*
 * Single method that turns a BitmapLoadContinuation into an untyped result.
 */
package unnamed;

public interface ModifierDelegate {
    Object transform(BitmapLoadContinuation bitmapLoadContinuation);
}
