/*
 * Maps Android view state sets to RectMeasure values. inflate reads each item child of the current
 * XML element into a state spec and value, and addState appends these in order to two parallel
 * arrays. matchState then returns the value of the first spec that matches a view's current
 * states.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.shell.guard.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * StateListBuilder - Builds Android StateList from XML
 * Supports state-based value resolution
 */
public final class StateListBuilder {
    /**
     * Parallel arrays: stateSpecs[i] pairs with stateValues[i] for i below size, and both start
     * with room for 10.
     */
    public int[][] stateSpecs = new int[10][];
    public RectMeasure[] stateValues = new RectMeasure[10];
    public int size;

    /**
     * Set by the first added state and by any later state with an empty spec, so a later catch-all
     * replaces an earlier default.
     */
    public RectMeasure defaultValue;

    /**
     * Create from default value
     * 
     * @param defaultValue Default value
     * @return StateListBuilder instance
     */
    public static StateListBuilder fromDefault(RectMeasure defaultValue) {
        StateListBuilder builder = new StateListBuilder();
        builder.addState(StateSet.WILD_CARD, defaultValue);
        return builder;
    }

    /**
     * Add a state
     * 
     * @param stateSpec State specification
     * @param value     State value
     */
    public final void addState(int[] stateSpec, RectMeasure value) {
        // Either case makes this value the fallback; fromDefault relies on the first case to store
        // its wildcard value.
        if (this.size == 0 || stateSpec.length == 0) {
            this.defaultValue = value;
        }
        // Grows both arrays by 10 slots when full; for example, an eleventh state raises capacity
        // from 10 to 20.
        if (this.size >= this.stateSpecs.length) {
            int newCapacity = this.size + 10;
            int[][] newSpecs = new int[newCapacity][];
            int[][] oldSpecs = this.stateSpecs;
            System.arraycopy(oldSpecs, 0, newSpecs, 0, this.size);
            this.stateSpecs = newSpecs;
            RectMeasure[] newValues = new RectMeasure[newCapacity];
            RectMeasure[] oldValues = this.stateValues;
            System.arraycopy(oldValues, 0, newValues, 0, this.size);
            this.stateValues = newValues;
        }
        int[][] specsArray = this.stateSpecs;
        int position = this.size;
        specsArray[position] = stateSpec;
        RectMeasure[] valuesArray = this.stateValues;
        valuesArray[position] = value;
        this.size = position + 1;
    }

    /**
     * Match state and return corresponding value
     * 
     * @param currentState Current state
     * @return Matching value or default value
     */
    public final RectMeasure matchState(int[] currentState) {
        int matchedIndex = -1;

        // Try the given state
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], currentState)) {
                matchedIndex = i;
                break;
            }
        }

        // Try wildcard match
        if (matchedIndex < 0) {
            // Retrying against the empty wildcard set matches specs that require no state to be
            // set, such as an empty spec.
            int[] wildcardState = StateSet.WILD_CARD;
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], wildcardState)) {
                    matchedIndex = i;
                    break;
                }
            }
        }

        // With no states at all this returns null, since defaultValue was never set.
        return matchedIndex >= 0 ? this.stateValues[matchedIndex] : this.defaultValue;
    }

    /**
     * Inflate from XML
     * 
     * @param context    Android context
     * @param parser     XML parser
     * @param attributes Attribute set
     * @param theme      Theme
     */
    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attributes, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are read only one level below the element where the parser stands when called.
        int depth = parser.getDepth() + 1;
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                return;
            }

            int currentDepth = parser.getDepth();
            // An end tag above that level closes the list, so the loop stops there or at the end
            // of the document.
            if (currentDepth < depth && eventType == XmlPullParser.END_TAG) {
                return;
            }

            if (eventType == XmlPullParser.START_TAG && currentDepth <= depth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] styleableAttrs = StyleableIds.bannerAttrs;
                // With a theme, attribute references are resolved against it; without one, only
                // the raw resources are used.
                TypedArray typedArray = theme == null
                        ? resources.obtainAttributes(attributes, styleableAttrs)
                        : theme.obtainStyledAttributes(attributes, styleableAttrs, 0, 0);

                // Reads the measure at styleable index 5, falling back to a zero FloatValue, and
                // recycles the array right after.
                RectMeasure value = TypedArrayReader.readMeasure(typedArray, 5, new FloatValue(0.0f));
                typedArray.recycle();

                int[] stateSpec = new int[attributes.getAttributeCount()];
                int count = 0;

                // Every attribute except cornerSize becomes a state: its id if the attribute is
                // true, its negated id otherwise. For example, state_pressed=true and
                // state_enabled=false give {pressed, -enabled}, and trimStateSet cuts the array to
                // the count filled.
                for (int i = 0; i < stateSpec.length; i++) {
                    int attr = attributes.getAttributeNameResource(i);
                    if (attr != R.attr.cornerSize) {
                        if (!attributes.getAttributeBooleanValue(i, false)) {
                            attr = -attr;
                        }
                        stateSpec[count++] = attr;
                    }
                }

                addState(StateSet.trimStateSet(stateSpec, count), value);
            }
        }
    }
}
