package unnamed;

import android.util.StateSet;

/**
 * Material's StateListShapeAppearanceModel copy, built by StateListBuilder2: one shape per state
 * spec (the first matching spec wins, then the wildcard entry, then the default shape).
 */
public final class StateListState implements ShapeAppearance {
    public final int count;
    public final int[][] stateSets;
    public final TypedArrayReader[] shapes;
    public final TypedArrayReader defaultShape;

    public StateListState(StateListBuilder2 builder) {
        this.count = builder.count;
        this.stateSets = (int[][]) builder.stateSets;
        this.shapes = (TypedArrayReader[]) builder.drawables;
        this.defaultShape = (TypedArrayReader) builder.tempState;
    }

    /** A builder holding copies of this model's arrays. */
    public StateListBuilder2 toBuilder() {
        StateListBuilder2 builder = new StateListBuilder2();
        builder.count = count;
        builder.stateSets = stateSets.clone();
        builder.drawables = shapes.clone();
        builder.tempState = defaultShape;
        return builder;
    }

    private int indexOf(int[] stateSet) {
        for (int i = 0; i < count; i++) {
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public TypedArrayReader withGamma(float size) {
        return defaultShape.withGamma(size);
    }

    @Override
    public TypedArrayReader withRange(int[] stateSet) {
        int index = indexOf(stateSet);
        if (index < 0) {
            index = indexOf(StateSet.WILD_CARD);
        }
        return index < 0 ? defaultShape : shapes[index];
    }

    @Override
    public TypedArrayReader build() {
        return defaultShape;
    }

    @Override
    public TypedArrayReader withOptions(RectMeasure cornerSize) {
        return defaultShape.withOptions(cornerSize);
    }

    /** Stateful when it holds more than one shape. */
    @Override
    public boolean isValid() {
        return count > 1;
    }
}
