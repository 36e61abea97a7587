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
      // Each instance starts a new Timer thread, which is not a daemon thread.
      new Timer();
   }
}
