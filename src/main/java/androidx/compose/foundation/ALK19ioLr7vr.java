/*
 * Implements MarqueeSpacing with one of two spacing calculations chosen by a stored index; both
 * receive the stored float plus the density and the two ints passed to calculateSpacing.
 */
package androidx.compose.foundation;

import androidx.compose.ui.unit.Density;

public final class ALK19ioLr7vr implements MarqueeSpacing {
    public final int CNxKQ3Cl4BqCWbRiVT5h1UAH;
    public final float hPQQsnFFwQoKPLZyA7Lv7qbNCSH;

    public ALK19ioLr7vr(float f, int i) {
        this.CNxKQ3Cl4BqCWbRiVT5h1UAH = i;
        this.hPQQsnFFwQoKPLZyA7Lv7qbNCSH = f;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int i, int i2) {
        // Only index 0 uses the BasicMarqueeKt calculation; every other value goes to the
        // MarqueeSpacing companion one.
        switch (this.CNxKQ3Cl4BqCWbRiVT5h1UAH) {
            case 0:
                return BasicMarqueeKt.CNxKQ3Cl4BqCWbRiVT5h1UAH(this.hPQQsnFFwQoKPLZyA7Lv7qbNCSH, density, i, i2);
            default:
                return MarqueeSpacing.Companion.CNxKQ3Cl4BqCWbRiVT5h1UAH(this.hPQQsnFFwQoKPLZyA7Lv7qbNCSH, density, i, i2);
        }
    }
}
