/*
 * Runnable that, when run, passes its stored ContextWrapper to a static method on CarAppService or
 * on CarContext, chosen by a selector fixed at construction.
 */
package androidx.car.app;

import android.content.ContextWrapper;

public final class I40DgnAw157htliu implements Runnable {
    public final int G0vytrwRRbo1xd6re;
    public final ContextWrapper jb6jPy77g3eOZnnjF1dl;

    public I40DgnAw157htliu(ContextWrapper contextWrapper, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = contextWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Value 0 needs a CarAppService and any other value a CarContext. A mismatched wrapper
        // fails the cast only when run.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                CarAppService.UIsKlIb2hbmsml5Cz7Cvk376Jb((CarAppService) this.jb6jPy77g3eOZnnjF1dl);
                return;
            default:
                CarContext.SFyoVGDpJvsJu0uwYB3((CarContext) this.jb6jPy77g3eOZnnjF1dl);
                return;
        }
    }
}
