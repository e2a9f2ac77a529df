/*
 * Mutable pair of float bounds shared by subclasses as start and end.
 */
package unnamed;

public abstract class FloatRange {
    public float startValue;
    public float endValue;
}
