/*
 * Wraps one of two deferred tasks as a Runnable, picked by an integer kind fixed at construction
 * together with one untyped argument. Kind 0 hands the argument, as a Function0, to a ViewKt
 * helper. Every other kind treats it as an AppStartTrace and acts only while one of its fields is
 * still null: it fills that field, writes two values into the trace's builder and passes the
 * builder on.
 */
package androidx.core.view;

import com.google.firebase.perf.metrics.AppStartTrace;

import kotlin.jvm.functions.Function0;

public final class T5vyxyH99rqKNJ implements Runnable {
    public final Object RI9gODG5DM6;
    public final int gfCcLKoNnhUvGce6EzFvME;

    public T5vyxyH99rqKNJ(Object obj, int i) {
        this.gfCcLKoNnhUvGce6EzFvME = i;
        this.RI9gODG5DM6 = obj;
    }

    // The kind chosen at construction selects which task runs on the stored argument.
    @Override
    public final void run() {
        int i = this.gfCcLKoNnhUvGce6EzFvME;
        Object obj = this.RI9gODG5DM6;
        switch (i) {
            case 0:
                ViewKt.qVMHBr7FGq8Ys7PEeOThUtQd((Function0) obj);
                return;
            // Every kind other than 0, negative values included, lands here, so the argument must
            // be an AppStartTrace or the cast throws ClassCastException.
            default:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                if (appStartTrace.xmGA1kp2LzaXN0XD5ur1yIPq9U == null) {
                    // Throws NullPointerException here if that field is null, before any state on
                    // the trace changes.
                    appStartTrace.LVLZTA8SywoNdo5SSpzZ.getClass();
                    // Storing the new instance first means a later run on the same trace finds the
                    // field set and falls through to the final return, leaving the builder alone.
                    appStartTrace.xmGA1kp2LzaXN0XD5ur1yIPq9U = new com.google.firebase.perf.util.Pftm0A8tbNpmJn804arJ1zh();
                    com.google.firebase.perf.v1.Pftm0A8tbNpmJn804arJ1zh.p0JSxX7rGKMg builder = appStartTrace.LVHllcXxX5DTJ9bipobFxR;
                    builder.GEpJ3a6lAKTsW7doIdkPOIWv(appStartTrace.b3w5W4y6WRGIicwYACN8Vyl1().getMicros());
                    // The duration is measured from the value returned by
                    // b3w5W4y6WRGIicwYACN8Vyl1() up to the instance just stored.
                    builder.xmGA1kp2LzaXN0XD5ur1yIPq9U(appStartTrace.b3w5W4y6WRGIicwYACN8Vyl1().getDurationMicros(appStartTrace.xmGA1kp2LzaXN0XD5ur1yIPq9U));
                    appStartTrace.RI9gODG5DM6(appStartTrace.LVHllcXxX5DTJ9bipobFxR);
                    return;
                }
                return;
        }
    }
}
