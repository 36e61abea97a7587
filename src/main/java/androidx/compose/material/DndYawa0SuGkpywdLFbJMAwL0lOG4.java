/*
 * Captures a Placeable and a float. When called with a placement scope, it passes all three to one
 * of two BackdropScaffoldKt helpers selected by a stored index and returns that helper's result.
 */
package androidx.compose.material;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class DndYawa0SuGkpywdLFbJMAwL0lOG4 implements Function1 {
    // selects which call invoke() makes
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final float HfzOAabAlH0TDoCcfG3Q8f;
    public final Placeable bXfekG2toe4hHTjvqYy9Yn;

    public DndYawa0SuGkpywdLFbJMAwL0lOG4(Placeable placeable, float value, int index) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = placeable;
        this.HfzOAabAlH0TDoCcfG3Q8f = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BackdropScaffoldKt.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) scope);
            default:
                return BackdropScaffoldKt.ebhKlYJuzwVWncFZJwUH(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) scope);
        }
    }
}
