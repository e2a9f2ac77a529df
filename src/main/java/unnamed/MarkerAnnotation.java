/*
 * Declares an annotation type with no elements and no meta-annotations.
 */
package unnamed;

public @interface MarkerAnnotation {}
