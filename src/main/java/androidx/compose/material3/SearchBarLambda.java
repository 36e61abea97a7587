package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda implementation for creating search bar components
 * Implements Function2 for composition with flags
 */
public final class SearchBarLambda implements Function2 {
    // Context identifier for different search bar types
    public final int caseId;

    // Core search bar configuration fields
    public final SearchBarState state;
    public final Function2 leadingFunction;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    /**
     * firstValue and secondValue are primitives copied at construction. Every invoke passes them
     * on unchanged.
     */
    public final float firstValue;
    public final float secondValue;
    public final Function2 trailingFunction;
    public final DialogProperties properties;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Main constructor for search bar configuration
     * @param state Search bar state
     * @param leadingFunction Composable lambda
     * @param modifier Layout modifier
     * @param shape Container shape
     * @param colors Search bar colors
     * @param firstValue Float value
     * @param secondValue Float value
     * @param trailingFunction Composable lambda
     * @param properties Dialog properties
     * @param content Content composition
     * @param changedFlags Composition flags
     * @param defaultFlags Composition flags
     * @param caseId Context identifier
     */
    public SearchBarLambda(SearchBarState state, Function2 leadingFunction, Modifier modifier,
                           Shape shape, SearchBarColors colors, float firstValue,
                           float secondValue, Function2 trailingFunction, DialogProperties properties,
                           Function3 content, int changedFlags, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.leadingFunction = leadingFunction;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.trailingFunction = trailingFunction;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Invokes the appropriate search bar composition
     * @param arg1 composer for composition
     * @param arg2 changed flags
     * @return Result of the invoked composition
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        // The composer is cast before the switch, so a non-Composer arg1 fails whichever branch is
        // chosen.
        Composer composer = (Composer) arg1;

        // Only caseId 0 selects y9Jg0fNhbOMihXKhUxJ3u3A5vx, and every other value goes to
        // XdmnB2JDXcPbKBF. Both receive identical arguments, so caseId alone picks the target.
        switch (this.caseId) {
            case 0: {
                // arg2 is unboxed, so null throws NullPointerException.
                int changedBits = (Integer) arg2;

                result = SearchBarKt.y9Jg0fNhbOMihXKhUxJ3u3A5vx(
                    state, leadingFunction, modifier, shape, colors,
                    firstValue, secondValue, trailingFunction, properties,
                    content, changedFlags, defaultFlags, composer,
                    changedBits);
                break;
            }

            default: {
                int changedBits = (Integer) arg2;

                result = SearchBarKt.XdmnB2JDXcPbKBF(
                    state, leadingFunction, modifier, shape, colors,
                    firstValue, secondValue, trailingFunction, properties,
                    content, changedFlags, defaultFlags, composer,
                    changedBits);
            }
        }

        return result;
    }
}
