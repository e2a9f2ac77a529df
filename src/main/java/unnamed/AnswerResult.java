/*
 * Immutable outcome of answering one item: whether the answer was correct, plus the counts of
 * correct answers, answered items and total items. Equality, hashing and the text form all cover
 * the four fields, so two results are equal only when every field matches.
 */
package unnamed;

public final class AnswerResult {
    public final boolean correct;
    public final int answeredCorrect;
    public final int answeredTotal;
    public final int total;

    public AnswerResult(boolean correct, int answeredCorrect, int answeredTotal, int total) {
        this.correct = correct;
        this.answeredCorrect = answeredCorrect;
        this.answeredTotal = answeredTotal;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnswerResult)) {
            return false;
        }
        AnswerResult other = (AnswerResult) o;
        if (correct != other.correct) {
            return false;
        }
        if (answeredCorrect != other.answeredCorrect) {
            return false;
        }
        if (answeredTotal != other.answeredTotal) {
            return false;
        }
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Objects.hashCode of a boxed
        // int equals the int itself, so each step adds the raw count; for example, false, 2, 3, 5
        // gives ((1237*31+2)*31+3)*31+5.
        int result = Boolean.hashCode(correct) * 31;
        int withCorrect = ((java.util.Objects.hashCode(answeredCorrect) + result) * 31);
        int withAnswered = ((java.util.Objects.hashCode(answeredTotal) + withCorrect) * 31);
        return Integer.hashCode(total) + withAnswered;
    }

    @Override
    public final String toString() {
        return "AnswerResult(correct=" + correct + ", answeredCorrect=" + answeredCorrect + ", answeredTotal=" + answeredTotal + ", total=" + total + ")";
    }
}
