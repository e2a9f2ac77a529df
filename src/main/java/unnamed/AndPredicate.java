/*
 * Combines a list of MetadataPredicate2 checks with logical AND: apply runs them in list order and
 * stops at the first one that rejects the input. Equality, hashing and the text form all come from
 * the list itself, so two instances holding equal lists compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements MetadataPredicate2, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override // unnamed.MetadataPredicate2
    public final boolean apply(Object input) {
        // An empty list never enters the loop and so accepts every input; each element must be a
        // MetadataPredicate2 or the cast throws.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((MetadataPredicate2) this.predicates.get(i)).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) other).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Two predicates give Predicates.and(p1,p2); an empty list gives Predicates.and().
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
