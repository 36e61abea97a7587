/*
 * Orders InMobileVersionInfo values by moduleId. It throws NullPointerException if either argument
 * is null.
 */
package app.inmobile

import com.belnevio.InMobileVersionInfo

public class ModuleVersionComparator<T> : Comparator<InMobileVersionInfo> {
  public override fun compare(i1: InMobileVersionInfo?, i2: InMobileVersionInfo?): Int {
    return compareValues(i1!!.moduleId, i2!!.moduleId)
  }
}
