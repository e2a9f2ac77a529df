/*
 * Contract for checking a coil Size as a target and reporting readiness.
 */
package unnamed;

public interface Selectable2 {

    boolean accepts(coil.size.Size target);

    boolean isReady();
}
