/*
 * Static wrappers over Android window-insets animation calls: casting to a control listener,
 * building animation bounds, reading the SDK extension version for API level 30, starting a
 * controlled inset animation and setting insets.
 */
package window.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper
{
   public static WindowInsetsAnimationControlListener castToAnimationListener(Object obj)
   {
      return (WindowInsetsAnimationControlListener)obj;
   }

   public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper)
   {
      return new WindowInsetsAnimation.Bounds(lower, upper);
   }

   public static int sdkExtensionVersion()
   {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static void controlInsetsAnimation(
      WindowInsetsController controller,
      int types,
      CancellationSignal signal,
      WindowInsetsAnimationControlListener listener
   )
   {
      // A duration of -1 and a null interpolator mark the animation as having no set duration or
      // curve, so the listener's controller drives its progress.
      controller.controlWindowInsetsAnimation(types, -1, null, signal, listener);
   }

   public static void noOp()
   {
   }

   public static void setInsetsAndAlpha(WindowInsetsAnimationController controller, Insets inset)
   {
      // Alpha 1 means fully opaque, and a fraction of 0 reports the animation as at its start.
      controller.setInsetsAndAlpha(inset, 1f, 0f);
   }
}
