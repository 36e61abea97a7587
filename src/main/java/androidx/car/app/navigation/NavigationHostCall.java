/*
 * Acts as two stateless callbacks at once. As a host call it passes the navigation host to a
 * static NavigationManager helper. As a corner-size operator it maps each corner size through a
 * static MaskableFrameLayout helper.
 */
package androidx.car.app.navigation;

import androidx.car.app.HostCall;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class NavigationHostCall implements HostCall, ShapeAppearanceModel.CornerSizeUnaryOperator {
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.b3w5W4y6WRGIicwYACN8Vyl1(cornerSize);
    }

    @Override // androidx.car.app.HostCall
    public final Object dispatch(Object obj) {
        return NavigationManager.dusC3da8dKlv((INavigationHost) obj);
    }
}
