/*
 * Value type pairing a question's text with its option list; equality, hashing and printing all
 * use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Question {
    public final String text;
    public final ArrayList options;

    public Question(String text, ArrayList options) {
        this.text = text;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Question) {
                Question question = (Question) obj;
                // Options compare by list equality, so both the order and the elements must match.
                if (this.text.equals(question.text) && this.options.equals(question.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is text*31 + options, which keeps it consistent with equals.
        return this.options.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Question(text=" + this.text + ", options=" + this.options + ")";
    }
}
