/*
 * Carries settings built through the nested builder. The builder starts from the default source
 * version, a false flag, the LIVE environment and the given context, and takes an app GUID only
 * after validation; the outer constructor copies every builder field once.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public final class SElmZECfLu0nZa8vrPumf {
   public boolean vJBWlMIAtkunI39nLuvyYKj = false;
   public int xAbo529P1fvymNjX5vvKsnz7hdeK;
   public String EQqhM6HnEnO;
   public Context YvGadcTGC6tB6XtnVXi2aQAcO;
   public Environment SffnFIJevUMlckRkJ;

   public SElmZECfLu0nZa8vrPumf(b513EEmRVpqV0L3XP builder) {
      this.xAbo529P1fvymNjX5vvKsnz7hdeK = builder.xAbo529P1fvymNjX5vvKsnz7hdeK;
      this.EQqhM6HnEnO = builder.EQqhM6HnEnO;
      // Names cross over here: the builder's boolean lands in the flag and its Context in the
      // context field, so keep types matched when editing.
      this.vJBWlMIAtkunI39nLuvyYKj = builder.YvGadcTGC6tB6XtnVXi2aQAcO;
      this.YvGadcTGC6tB6XtnVXi2aQAcO = builder.vJBWlMIAtkunI39nLuvyYKj;
      this.SffnFIJevUMlckRkJ = builder.SffnFIJevUMlckRkJ;
   }

   public static final class b513EEmRVpqV0L3XP {
      /**
       * Stays null until the validating setter accepts a GUID.
       */
      public String EQqhM6HnEnO;
      public int xAbo529P1fvymNjX5vvKsnz7hdeK;
      public boolean YvGadcTGC6tB6XtnVXi2aQAcO;
      public Environment SffnFIJevUMlckRkJ;
      public Context vJBWlMIAtkunI39nLuvyYKj;

      public b513EEmRVpqV0L3XP(@NonNull Context context) {
         this.xAbo529P1fvymNjX5vvKsnz7hdeK = MagnesSource.DEFAULT.getVersion();
         this.YvGadcTGC6tB6XtnVXi2aQAcO = false;
         this.SffnFIJevUMlckRkJ = Environment.LIVE;
         this.vJBWlMIAtkunI39nLuvyYKj = context;
      }

      /** Accepts only 30 to 36 characters of letters, digits and dashes. */
      @NonNull
      public final void xAbo529P1fvymNjX5vvKsnz7hdeK(@Size(
              max = 36L,
              min = 30L
      ) @NonNull String appGuid) throws InvalidInputException {
         // A 36-character mix of letters, digits and dashes passes, while 29 characters or an
         // underscore throws.
         if (appGuid != null && !appGuid.isEmpty() && appGuid.matches("^[a-zA-Z0-9-]*$") && appGuid.length() <= 36 && appGuid.length() >= 30) {
            this.EQqhM6HnEnO = appGuid;
         } else {
            throw new InvalidInputException(c$b$c.APPGUID_EXCEPTION_MESSAGE.toString());
         }
      }
   }
}
