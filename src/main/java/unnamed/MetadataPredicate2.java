/*
 * Single-method test that takes any object and answers true or false.
 */
package unnamed;

public interface MetadataPredicate2 {
    boolean apply(Object obj);
}
