package lib.android.paypal.com.magnessdk;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NcSowakqMeAigA2irKlOB extends rIpeydFPzXiKD.mhcEP5zU8Las3 {
   public static NcSowakqMeAigA2irKlOB YvGadcTGC6tB6XtnVXi2aQAcO;

   public NcSowakqMeAigA2irKlOB() {
      new JSONObject();
      new JSONArray();
      new JSONArray();
      // Each instance creates a Timer and cancels it at once, so its thread ends.
      new Timer().cancel();
   }
}
