/*
 * Contract for a component that reports whether it is running and can be shut down.
 */
package unnamed;

public interface Stoppable {
    boolean isRunning();

    void shutdown();
}
