/*
 * Callback with a single no-argument action.
 */
package unnamed;

public interface OnActionListener {
    void onAction();
}
