/*
 * Defines an input type with no fields, whose instances are all equal to each other and print a
 * fixed text that lists every feature as null.
 */
package com.fenbenix.chevron.type

class StoreFeaturesInputType() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreFeaturesInputType) return false
    return true
  }

  /**
   * Hashing on the class gives every instance the same hash, matching equals.
   */
  override fun hashCode(): Int = javaClass.hashCode()

  override fun toString(): String =
      "StoreFeaturesInputType(extramile=null, cstore=null, carwash=null, fullsvcarwash=null, serviceBay=null, diesel=null, amazonLocker=null, mobilePayments=null, charge=null, gasRewards=null, restroom=null, rewards=null, deliver=null, hydrogen=null, cngas=null, e85=null, propane=null, payInside=null, renewDiesel=null, selfCheckout=null)"
}
