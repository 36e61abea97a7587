/*
 * Maps an integer index, fixed at construction, to one of seven easing curves so one class can
 * stand in for several Easing instances; transform passes the fraction on unchanged to the chosen
 * function.
 */
package androidx.compose.animation.core;

public final class ALK19ioLr7vr implements Easing {
    public final int CNxKQ3Cl4BqCWbRiVT5h1UAH;

    public ALK19ioLr7vr(int i) {
        this.CNxKQ3Cl4BqCWbRiVT5h1UAH = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        // Indices 0 to 5 each pick an EasingFunctionsKt curve; any other value, negatives
        // included, falls through to the EasingKt curve, so no index makes transform throw.
        switch (this.CNxKQ3Cl4BqCWbRiVT5h1UAH) {
            case 0:
                return EasingFunctionsKt.CNxKQ3Cl4BqCWbRiVT5h1UAH(f);
            case 1:
                return EasingFunctionsKt.aWowk4IEEpGaAPItAa(f);
            case 2:
                return EasingFunctionsKt.KjOVaLMXND6UH5VgzkgIiZBtEAU2(f);
            case 3:
                return EasingFunctionsKt.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(f);
            case 4:
                return EasingFunctionsKt.VcpzfL661bjXUoMXdDpCvQ(f);
            case 5:
                return EasingFunctionsKt.knicSECVNaoXWX9jdJmHe(f);
            default:
                return EasingKt.CNxKQ3Cl4BqCWbRiVT5h1UAH(f);
        }
    }
}
