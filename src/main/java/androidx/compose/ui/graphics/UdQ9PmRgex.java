/*
 * Gathers static accessors that return fixed platform BlendMode, Shader.TileMode and
 * ColorSpace.Named constants, plus an unchecked cast to ContentCaptureSession. An instance can
 * serve as a DoubleFunction or as a ShouldPauseCallback. The tag fixed at construction selects
 * which ColorSpaces or Rgb transfer function invoke applies, while shouldPause ignores the tag.
 * The static members need no instance and share no state.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.graphics.Shader;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

public final class UdQ9PmRgex implements DoubleFunction, ShouldPauseCallback {
    /**
     * Read only by invoke: tags 21 to 26 select six distinct ColorSpaces functions, and any other
     * value falls to Rgb.lLLWCytjdlqXy7saU9wHgHKJt4cr.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
    }

    /**
     * android.graphics.BlendMode exists only from API level 29, so this and the other BlendMode
     * accessors must run only on such devices.
     */
    public static android.graphics.BlendMode wggd78sqSmKKmDBj1cbhKZ() {
        return android.graphics.BlendMode.COLOR_DODGE;
    }

    public static android.graphics.BlendMode b51iuqjdYa6MO11n() {
        return android.graphics.BlendMode.DARKEN;
    }

    /**
     * Shader.TileMode.DECAL exists only from API level 31.
     */
    public static Shader.TileMode yLBikd3YRlA() {
        return Shader.TileMode.DECAL;
    }

    public static android.graphics.BlendMode KYUpu9Z1PTFLileNEfLBo() {
        return android.graphics.BlendMode.DST;
    }

    public static android.graphics.BlendMode qY6byQFSL8deTcRb3() {
        return android.graphics.BlendMode.DST_IN;
    }

    public static android.graphics.BlendMode NMl5XCYp0YbkO() {
        return android.graphics.BlendMode.DST_OUT;
    }

    public static android.graphics.BlendMode mPQXfsXGud2Wamg() {
        return android.graphics.BlendMode.DST_OVER;
    }

    public static android.graphics.BlendMode Copvuo1oAXeLkl9oW() {
        return android.graphics.BlendMode.LIGHTEN;
    }

    public static android.graphics.BlendMode PLFwAtr02i() {
        return android.graphics.BlendMode.MODULATE;
    }

    public static android.graphics.BlendMode SsdFKTPG3PLsNh() {
        return android.graphics.BlendMode.OVERLAY;
    }

    public static android.graphics.BlendMode LaTZ56PFIZX() {
        return android.graphics.BlendMode.PLUS;
    }

    public static android.graphics.BlendMode B0Jcr52iVCbWjtxJcKZeEeXc5() {
        return android.graphics.BlendMode.SCREEN;
    }

    public static android.graphics.BlendMode ewCMBtjRWjNMuI() {
        return android.graphics.BlendMode.SRC_ATOP;
    }

    public static android.graphics.BlendMode ZjZonOKHs5l4bVVRxiH() {
        return android.graphics.BlendMode.SRC_IN;
    }

    public static android.graphics.BlendMode ebhKlYJuzwVWncFZJwUH() {
        return android.graphics.BlendMode.SRC_OUT;
    }

    public static android.graphics.BlendMode wST6vN92AveYnL25BxEon() {
        return android.graphics.BlendMode.SRC_OVER;
    }

    public static android.graphics.BlendMode oKHBZl6orUitRcnUWt1o75() {
        return android.graphics.BlendMode.XOR;
    }

    /**
     * The BT2020_HLG and BT2020_PQ named spaces exist only from API level 34.
     */
    public static ColorSpace.Named DWFROFO3pT2JW4bpSeR1NuVD4S4T() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static ColorSpace.Named lLLWCytjdlqXy7saU9wHgHKJt4cr() {
        return ColorSpace.Named.BT2020_PQ;
    }

    /**
     * Unchecked cast: a non-null argument of another type throws ClassCastException, and null is
     * returned as null.
     */
    public static ContentCaptureSession Uq3Xnow2m8IaYiWKzwGlwZInKQ(Object obj) {
        return (ContentCaptureSession) obj;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Out-of-range tags do not fail. For example, tag 20 or 27 silently evaluates the Rgb
        // default, so a wrong tag shows up only as wrong curve values.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 21:
                return ColorSpaces.wST6vN92AveYnL25BxEon(d);
            case 22:
                return ColorSpaces.KYUpu9Z1PTFLileNEfLBo(d);
            case 23:
                return ColorSpaces.lLLWCytjdlqXy7saU9wHgHKJt4cr(d);
            case 24:
                return ColorSpaces.yLBikd3YRlA(d);
            case 25:
                return ColorSpaces.DWFROFO3pT2JW4bpSeR1NuVD4S4T(d);
            case 26:
                return ColorSpaces.Uq3Xnow2m8IaYiWKzwGlwZInKQ(d);
            default:
                return Rgb.lLLWCytjdlqXy7saU9wHgHKJt4cr(d);
        }
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.wST6vN92AveYnL25BxEon();
    }
}
