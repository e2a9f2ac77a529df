/*
 * Single-method interface that maps two objects to one object.
 */
package unnamed;

public interface jI
{
    Object d(Object first, Object second);
}
