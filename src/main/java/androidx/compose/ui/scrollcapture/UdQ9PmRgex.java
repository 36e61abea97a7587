/*
 * Bundles static platform helpers with a tagged instance that can act as a TextInclusionStrategy
 * or a constraintlayout Interpolator. The helpers read signing info, test for PrecomputedText, and
 * cast to Person or ScrollCaptureSession. The tag fixed at construction routes isIncluded to one
 * of three TextInclusionStrategy.Companion checks and getInterpolation to one of seven Transition
 * easing functions. The two interface methods read the tag independently of each other.
 */
package androidx.compose.ui.scrollcapture;

import android.app.Person;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.text.PrecomputedText;
import android.view.ScrollCaptureSession;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class UdQ9PmRgex implements TextInclusionStrategy, Interpolator {
    /**
     * Tags 1 and 2 choose isIncluded checks, and tags 4 to 9 choose interpolations. Any other
     * value takes each method's default branch, so tag 3 uses DWFROFO3pT2JW4bpSeR1NuVD4S4T in
     * both.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    /**
     * signingInfo is filled only when the package was queried with GET_SIGNING_CERTIFICATES, and
     * otherwise this returns null. A null packageInfo throws NullPointerException.
     */
    public static SigningInfo DWFROFO3pT2JW4bpSeR1NuVD4S4T(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    /**
     * Returns false for null, as instanceof does.
     */
    public static boolean Uq3Xnow2m8IaYiWKzwGlwZInKQ(Object obj) {
        return obj instanceof PrecomputedText;
    }

    /**
     * Unchecked cast: a wrong non-null type throws ClassCastException. The same holds for the
     * ScrollCaptureSession cast below.
     */
    public static Person wST6vN92AveYnL25BxEon(Object obj) {
        return (Person) obj;
    }

    public static ScrollCaptureSession yLBikd3YRlA(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 1:
                return TextInclusionStrategy.Companion.yLBikd3YRlA(rect, rect2);
            case 2:
                return TextInclusionStrategy.Companion.wST6vN92AveYnL25BxEon(rect, rect2);
            // Reached by tag 0 and by every value other than 1 or 2, including the interpolator
            // tags 4 to 9.
            default:
                return TextInclusionStrategy.Companion.DWFROFO3pT2JW4bpSeR1NuVD4S4T(rect, rect2);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 4:
                return Transition.wST6vN92AveYnL25BxEon(f);
            case 5:
                return Transition.B0Jcr52iVCbWjtxJcKZeEeXc5(f);
            case 6:
                return Transition.lLLWCytjdlqXy7saU9wHgHKJt4cr(f);
            case 7:
                return Transition.KYUpu9Z1PTFLileNEfLBo(f);
            case 8:
                return Transition.yLBikd3YRlA(f);
            case 9:
                return Transition.PLFwAtr02i(f);
            default:
                return Transition.DWFROFO3pT2JW4bpSeR1NuVD4S4T(f);
        }
    }
}
