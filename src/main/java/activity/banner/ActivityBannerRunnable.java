/*
 * Runnable that holds a mode, a boolean and a target. For mode 0 it passes the boolean to each
 * listener in the target list, and for any other mode it hands the target and the boolean to
 * SalesforceConnectionBanner.CNxKQ3Cl4BqCWbRiVT5h1UAH.
 */
package activity.banner;

import com.kochava.core.activity.internal.ActivityMonitorChangedListener;
import com.salesforce.android.service.common.ui.views.SalesforceConnectionBanner;

import java.util.List;

public final class ActivityBannerRunnable implements Runnable
{
   public final Object target;// listener list for mode 0, banner otherwise

   public final boolean value;

   public final int mode;

   public ActivityBannerRunnable(int mode, boolean value, Object target)
   {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run()
   {
      switch (mode)
      {
         case 0:
            // Unchecked cast: a target that is not a List throws ClassCastException here, while
            // wrong element types fail only inside the loop.
            List<ActivityMonitorChangedListener> listeners = (List<ActivityMonitorChangedListener>)target;

            for (ActivityMonitorChangedListener listener : listeners)
            {
               listener.aWowk4IEEpGaAPItAa(value);
            }
            break;
         default:
            SalesforceConnectionBanner.CNxKQ3Cl4BqCWbRiVT5h1UAH((SalesforceConnectionBanner)target, value);
            break;
      }
   }
}
