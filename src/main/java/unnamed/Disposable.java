/*
 * Single-method contract for objects whose resources are released through dispose.
 */
package unnamed;

public interface Disposable {

    /**
     * 释放资源
     */
    void dispose();
}
