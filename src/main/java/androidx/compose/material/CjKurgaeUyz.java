/*
 * Holds one State and, when invoked, passes it with the argument either to SwitchKt along with a
 * draw scope for id 0, or to TabRowDefaults along with a Density for any other id.
 */
package androidx.compose.material;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class CjKurgaeUyz implements Function1 {
    // Selects which body invoke runs.
    public final int G0vytrwRRbo1xd6re;
    public final State jb6jPy77g3eOZnnjF1dl;

    public CjKurgaeUyz(int id, State state) {
        this.G0vytrwRRbo1xd6re = id;
        this.jb6jPy77g3eOZnnjF1dl = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every nonzero id, not only 1, takes this branch.
        if (this.G0vytrwRRbo1xd6re != 0) {
            return TabRowDefaults.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl, (Density) obj);
        }
        return SwitchKt.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.jb6jPy77g3eOZnnjF1dl, (DrawScope) obj);
    }
}
