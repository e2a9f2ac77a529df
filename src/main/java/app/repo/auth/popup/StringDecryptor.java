package app.repo.auth.popup;

/**
 * Stands for the hidden-string routine of the guard popups. The encoded texts are not in the tree
 * (every call passes empty strings), so this decodes nothing: it hands back the text it is given.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
