package unnamed;

/**
 * Argument readers for QuickJS builtin calls: a missing index, a null array or a null element
 * gives null (or the default), any other value its String form.
 */
public final class JsArgs {

    private JsArgs() {}

    public static String stringAt(int index, Object[] args) {
        if (args == null || index < 0 || index >= args.length || args[index] == null) return null;
        Object value = args[index];
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** Numbers are truncated; a string that is not a number gives the default. */
    public static int intAt(Object[] args, int index, int defaultValue) {
        if (args == null || index < 0 || index >= args.length || args[index] == null) return defaultValue;
        Object value = args[index];
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
