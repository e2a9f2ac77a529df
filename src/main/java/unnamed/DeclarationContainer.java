package unnamed;

/**
 * A declaration container of the reflection copies (the copies' ClassBasedDeclarationContainer); no members of its own are called.
 */
public interface DeclarationContainer {
}
