package unnamed;

/**
 * What ActionInvoker2's kind 2 holds as its first value: it is handed the second value, a
 * CharSequence, and its transform gives the action's result. Only that call is known.
 */
public interface EmptyValue {
    Object transform(CharSequence text);
}
