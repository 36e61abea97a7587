/*
 * Captures every argument of a composable call (insets, modifier, two color longs, elevation,
 * content and two ints) so it can be replayed later as a Function2 of Composer and int. Kind 0
 * forwards them to BottomNavigationKt, and kind 1 forwards them to the material3 NavigationBarKt,
 * in the same argument order. Both constructors take the same values in different parameter
 * orders, and that order alone fixes the kind.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AlReNlymrO1Ul implements Function2 {
    /**
     * Both ints go unchanged to the target, placed before the Composer and the int that invoke
     * receives.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ Modifier modifier;
    /**
     * Colors are held as raw long values and passed on without conversion.
     */
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ Function3 content;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float tonalElevation;
    public final /* synthetic */ int kind;
    public final /* synthetic */ WindowInsets windowInsets;

    public AlReNlymrO1Ul(WindowInsets windowInsets, Modifier modifier, long l, long l2, float f, Function3 function3, int n, int n2) {
        this.kind = 0;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = l;
        this.contentColor = l2;
        this.tonalElevation = f;
        this.content = function3;
        this.changed = n;
        this.changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The boxed int is unboxed here, so a null second argument throws NullPointerException.
        int n = (Integer)object2;
        Composer composer = (Composer)object;
        // Any kind other than 0 reaches NavigationBarKt.
        switch (this.kind) {
            case 0: {
                return BottomNavigationKt.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.content, this.changed, this.changed1, composer, n);
            }
        }
        return NavigationBarKt.gWrvSSA0ZEmJ40q6XHbzTQuQh(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.content, this.changed, this.changed1, composer, n);
    }

    public /* synthetic */ AlReNlymrO1Ul(Modifier modifier, long l, long l2, float f, WindowInsets windowInsets, Function3 function3, int n, int n2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = l;
        this.contentColor = l2;
        this.tonalElevation = f;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.changed = n;
        this.changed1 = n2;
    }
}
