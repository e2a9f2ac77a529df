package app.repo.auth.popup;

/** Toast text for a failed popup link: a hidden prefix (not decoded) and the error's message. */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static String build(String text, String key, StringBuilder builder, Throwable error) {
        return builder.append(StringDecryptor.decrypt(text, key)).append(error.getMessage()).toString();
    }
}
