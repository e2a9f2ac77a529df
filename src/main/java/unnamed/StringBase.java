package unnamed;

/**
 * Empty link in the chain of string helper classes that NumberParser extends.
 */
public abstract class StringBase {
}
