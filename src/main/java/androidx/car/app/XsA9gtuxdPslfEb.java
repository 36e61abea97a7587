/*
 * Adapts calls from several libraries to static helpers in other classes, so that one class can
 * stand in for many single-method callbacks. The constructor stores an int kind, and it never
 * changes. The methods that switch on it use that kind to pick which helper runs, and any value
 * they do not list falls through to their last branch. All the other methods ignore the kind and
 * always run the same body. The dispatch method casts its argument to the host interface that the
 * chosen branch expects, so a host of the wrong type causes a ClassCastException.
 */
package androidx.car.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.text.Editable;

import androidx.car.app.constraints.IConstraintHost;
import androidx.car.app.hardware.common.CarHardwareHostDispatcher;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.navigation.NavigationManager;
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.nio.charset.Charset;
import java.util.List;

/** Callback shared by several interfaces; {@link #iSldFIMoaAJFpBaZKf} selects which body runs. */
public final class XsA9gtuxdPslfEb implements HostCall, SnapPositionInLayout, DoubleFunction,
        Interpolator, EventListener.Factory, TransportScheduleCallback,
        ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
        LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor,
        Deferred.DeferredHandler, Transformer, ComponentFactory {
    /**
     * Selects the branch: 0 to 4 and any other value for dispatch, 11 to 16 for getInterpolation,
     * 8 and 9 for invoke, 6 for position, and 22 to 24 for extract.
     */
    public final int iSldFIMoaAJFpBaZKf;

    public XsA9gtuxdPslfEb(int kind) {
        this.iSldFIMoaAJFpBaZKf = kind;
    }

    /**
     * Hands back the registrar's own component list without filtering it.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Does nothing with the provider, whatever kind is set.
     */
    @Override
    public final void handle(Provider provider) {
    }

    /**
     * Delegates to the MaskableFrameLayout helper, whatever kind is set.
     */
    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.CNxKQ3Cl4BqCWbRiVT5h1UAH(cornerSize);
    }

    /**
     * Delegates to the TextInputLayout helper, whatever kind is set.
     */
    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.CNxKQ3Cl4BqCWbRiVT5h1UAH(editable);
    }

    /**
     * Ignores the exception passed in, whatever kind is set.
     */
    @Override
    public final void onSchedule(Exception exception) {
    }

    /**
     * Runs a single call against the host passed in and returns its result, and any
     * RemoteException from that call goes to the caller.
     */
    @Override
    public final Object dispatch(Object param) throws RemoteException {
        switch(iSldFIMoaAJFpBaZKf) {
            case 0:
                IAppHost appHost = (IAppHost)param;
                return AppManager.q92C2IFphv1oszVaZC1GYwbG0KMYx(appHost);
            case 1:
                ICarHost carHost = (ICarHost)param;
                return CarContext.knicSECVNaoXWX9jdJmHe(carHost);
            case 2:
                IConstraintHost client = (IConstraintHost)param;
                // Autoboxed to Boolean so the result fits the Object return type.
                return client.isAppDrivenRefreshEnabled();
            case 3:
                ICarHost carHost2 = (ICarHost)param;
                return CarHardwareHostDispatcher.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(carHost2);
            case 4:
                INavigationHost navigationHost = (INavigationHost)param;
                return NavigationManager.aWowk4IEEpGaAPItAa(navigationHost);
            // Catches every kind not listed above, so kind 22 would also end up here and treat the
            // param as an INavigationHost.
            default:
                INavigationHost navigationHost2 = (INavigationHost)param;
                return NavigationManager.CNxKQ3Cl4BqCWbRiVT5h1UAH(navigationHost2);
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // Any kind outside 11 to 16, for example 0, falls through to the helper after the switch.
        switch(iSldFIMoaAJFpBaZKf) {
            case 11:
                return Transition.CNxKQ3Cl4BqCWbRiVT5h1UAH(f);
            case 12:
                return Transition.uf4V2RzAx9CkuCsM3x6RJrVdPOc(f);
            case 13:
                return Transition.VcpzfL661bjXUoMXdDpCvQ(f);
            case 14:
                return Transition.knicSECVNaoXWX9jdJmHe(f);
            case 15:
                return Transition.KjOVaLMXND6UH5VgzkgIiZBtEAU2(f);
            case 16:
                return Transition.q92C2IFphv1oszVaZC1GYwbG0KMYx(f);
        }
        return Transition.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(f);
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebaseDynamicLinkRegistrar.CNxKQ3Cl4BqCWbRiVT5h1UAH(componentContainer);
    }

    @Override
    public final EventListener create(ImageRequest imageRequest) {
        return EventListener.NONE;
    }

    @Override
    public final double invoke(double arg1) {
        // Kinds 8 and 9 pick a ColorSpaces helper, and any other kind, such as 10, uses the Rgb
        // helper.
        switch(iSldFIMoaAJFpBaZKf) {
            case 8:
                return ColorSpaces.CNxKQ3Cl4BqCWbRiVT5h1UAH(arg1);
            case 9:
                return ColorSpaces.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(arg1);
        }
        return Rgb.uf4V2RzAx9CkuCsM3x6RJrVdPOc(arg1);
    }

    @Override
    public final String extract(Context context) {
        // Returns a string for the context. Kinds 22 and 23 give SDK levels, kind 24 gives a
        // device-type label, and any other kind gives the installer name. Each of them returns ""
        // when the value is not available.
        switch(iSldFIMoaAJFpBaZKf) {
            case 22:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    // Turns the level into decimal text, so a targetSdkVersion of 34 becomes "34".
                    return String.valueOf(applicationInfo.targetSdkVersion);
                }
                return "";
            case 23:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    return String.valueOf(applicationInfo2.minSdkVersion);
                }
                return "";
            case 24:
                // The checks run in this order and the first matching feature wins. A device that
                // reports both television and automotive would therefore yield "tv".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
        }
        String installerName;
        // Can be null, and that case yields "" instead of calling the helper.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            installerName = FirebaseCommonRegistrar.CNxKQ3Cl4BqCWbRiVT5h1UAH(installerPackageName);
        } else {
            installerName = "";
        }
        return installerName;
    }

    @Override
    public final int position(int arg1, int arg2, int arg3, int arg4, int arg5) {
        // Only kind 6 uses the SnapPositionInLayout helper, and every other kind, such as 7, goes
        // to the PagerStateKt helper.
        switch(iSldFIMoaAJFpBaZKf) {
            case 6:
                return SnapPositionInLayout.Companion.CNxKQ3Cl4BqCWbRiVT5h1UAH(arg1, arg2, arg3, arg4, arg5);
        }
        return PagerStateKt.CNxKQ3Cl4BqCWbRiVT5h1UAH(arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public final Object apply(Object arg2) {
        // The argument must be a CrashlyticsReport, or the cast throws a ClassCastException.
        CrashlyticsReport report = (CrashlyticsReport)arg2;
        DataTransportCrashlyticsReportSender.KjOVaLMXND6UH5VgzkgIiZBtEAU2.getClass();
        // The transform turns the report into a String, and its UTF-8 bytes are returned.
        return CrashlyticsReportJsonTransform.CNxKQ3Cl4BqCWbRiVT5h1UAH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(report).getBytes(Charset.forName("UTF-8"));
    }
}
