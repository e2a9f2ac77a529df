package unnamed;

/**
 * Listener type that MultiInterfaceAdapter (the shipped build's merged single-method class) declares
 * among its interfaces. No file calls through it, so it declares no member here.
 */
public interface MediaSessionListener {
}
