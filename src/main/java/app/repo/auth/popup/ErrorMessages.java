package app.repo.auth.popup;

/** Toast text for a failed popup action: a hidden prefix (not decoded) and the error's message. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String d(String text, String key, StringBuilder builder, Throwable error) {
        return builder.append(StringDecryptor.decrypt(text, key)).append(error.getMessage()).toString();
    }
}
