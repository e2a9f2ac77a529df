/*
 * Builds parallel arrays of state sets and TypedArrayReader values, growing them as entries are
 * added. build hands the builder to StateListState once at least one entry exists. The
 * one-argument constructor seeds entry 0 with the wildcard state, so build never returns null for
 * such a builder.
 */
package unnamed;

import android.util.StateSet;

import java.util.ArrayList;
import java.util.List;

public final class StateListBuilder2 {

    public Cloneable drawables;
    public int count;
    public Object stateSets;
    public Object states;
    public Object tempState;
    public Object cache;

    public Object scratch;
    public Object pending;
    public StateListBuilder2(TypedArrayReader defaultState) {
        initialize();
        addState(StateSet.WILD_CARD, defaultState);
    }

    public void addState(int states[], TypedArrayReader drawable) {
        // The first entry, or any entry whose state set is empty, also becomes tempState.
        if (count == 0 || states.length == 0) {
            tempState = drawable;
        }
        if (count >= ((int[][]) stateSets).length) {
            // The arrays grow by 10 slots; with 10 entries, the next add allocates 20 and copies
            // the first 10.
            int N = count + 10;
            int[][] nsets = new int[N][];
            System.arraycopy(stateSets, 0, nsets, 0, count);
            stateSets = nsets;

            TypedArrayReader [] ndraws = new TypedArrayReader[N];
            System.arraycopy(drawables, 0, ndraws, 0, count);
            drawables = ndraws;
        }
        ((int[][]) stateSets)[count] = states;
        ((TypedArrayReader[]) (drawables))[count] = drawable;
        count++;
    }

    public StateListState build() {
        if (count == 0) {
            return null;
        }

        return new StateListState(this);
    }

    public boolean hasMore() {
        return count < ((List) (states)).size() || !((ArrayList) pending).isEmpty();
    }

    /**
     * addState needs these arrays, and the no-argument constructor does not call this method.
     */
    public void initialize() {
        tempState = new TypedArrayReader();
        stateSets = new int[10][];
        drawables = new TypedArrayReader[10];
    }

    public StateListBuilder2() {}
}
