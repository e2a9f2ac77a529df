package app.repo.auth.popup;

/**
 * Outlined string joins of the guard popups: a hidden prefix (decoded by StringDecryptor, which
 * decodes nothing) followed by a value.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static void appendDecryptedInPlace(String text, String key, StringBuilder builder, String value) {
        builder.append(StringDecryptor.decrypt(text, key)).append(value);
    }

    public static String appendDecryptedError(String text, String key, StringBuilder builder, Throwable error) {
        return builder.append(StringDecryptor.decrypt(text, key)).append(error.getMessage()).toString();
    }
}
