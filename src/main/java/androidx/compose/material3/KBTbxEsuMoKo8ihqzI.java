/*
 * Holds one object and, when invoked, passes it to one of two static float suppliers chosen by the
 * stored integer, returning that float.
 */
package androidx.compose.material3;

import androidx.compose.material3.internal.FloatProducer;

public final class KBTbxEsuMoKo8ihqzI implements FloatProducer {
    public final int G0vytrwRRbo1xd6re;
    public final Object jb6jPy77g3eOZnnjF1dl;

    public KBTbxEsuMoKo8ihqzI(Object obj, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = obj;
    }

    @Override
    public final float invoke() {
        // Case 0 casts the stored object to SingleRowTopAppBarOverrideScope and any other index
        // casts it to TwoRowsTopAppBarOverrideScope. A mismatched object therefore fails only when
        // invoke runs, not at construction.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.SFyoVGDpJvsJu0uwYB3((SingleRowTopAppBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl);
            default:
                return DefaultTwoRowsTopAppBarOverride.Ak7qOycJI7((TwoRowsTopAppBarOverrideScope) this.jb6jPy77g3eOZnnjF1dl);
        }
    }
}
