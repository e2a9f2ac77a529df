/*
 * Function1 over a captured List: for a given index, it reads that list element and returns null.
 * Every branch of invoke runs the same steps, so kind does not change the outcome.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyIndexTypeFactory implements Function1 {
    public final int kind;
    /**
     * The list is held by reference, so each invoke sees later changes to it.
     */
    public final List list;

    public LazyIndexTypeFactory(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be a Number, and intValue truncates it, so 2.9 reads index 2. List.get throws
        // IndexOutOfBoundsException for an index below 0 or at least size, even though the result
        // is always null.
        switch (this.kind) {
            case 0:
                this.list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.list.get(((Number) obj).intValue());
                return null;
            case 4:
                this.list.get(((Number) obj).intValue());
                return null;
            case 5:
                this.list.get(((Number) obj).intValue());
                return null;
            case 6:
                this.list.get(((Number) obj).intValue());
                return null;
            case 7:
                this.list.get(((Number) obj).intValue());
                return null;
            case 8:
                this.list.get(((Number) obj).intValue());
                return null;
            case 9:
                this.list.get(((Number) obj).intValue());
                return null;
            case 10:
                this.list.get(((Number) obj).intValue());
                return null;
            case 11:
                this.list.get(((Number) obj).intValue());
                return null;
            case 12:
                this.list.get(((Number) obj).intValue());
                return null;
            case 13:
                this.list.get(((Number) obj).intValue());
                return null;
            default:
                this.list.get(((Number) obj).intValue());
                return null;
        }
    }
}
