/*
 * Sets DEFAULT_SLOT to zero; its static initializer also builds four ThreadLocal instances in an
 * array.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
