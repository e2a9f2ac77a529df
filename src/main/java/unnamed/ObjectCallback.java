package unnamed;

/**
 * Callback type that ForwardingCallback (the shipped build's merged callback class) declares among
 * its interfaces. No file calls through it, so it declares no member here.
 */
public interface ObjectCallback {
}
