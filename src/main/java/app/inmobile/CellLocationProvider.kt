/*
 * Returns the serving CDMA cell's latitude and longitude as a pair, read through the provider's
 * dispatch calls.
 */
package app.inmobile

import android.telephony.CellIdentityCdma
import android.telephony.CellInfo

class CellLocationProvider(val telMgr: CellInfoProvider) :
  Function0<Pair<Int?, Int?>?> {

  override fun invoke(): Pair<Int, Int>? {
    var pair: Pair<Int, Int>? = null
    // Type 2 identifies a CDMA cell
    if ((telMgr.dispatch(75552) as Int?) == 2) {
      val identity =
        telMgr.dispatch(97482) as CellIdentityCdma?
      if (identity != null && identity.getLatitude() != CellInfo.UNAVAILABLE && identity.getLongitude() != CellInfo.UNAVAILABLE) {
        pair = Pair(identity.getLatitude(), identity.getLongitude())
      }
    }
    return pair
  }
}
