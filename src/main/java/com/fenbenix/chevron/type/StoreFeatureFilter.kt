/*
 * Lists the store feature filter values, each paired with the raw string used for it in the
 * GraphQL schema, plus UNKNOWN__ for values this client does not know. The companion builds the
 * schema enum type from the raw value of every constant except UNKNOWN__.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.EnumType

enum class StoreFeatureFilter(val rawValue: String) {
  /**
   * Each raw value spells the same as its constant name, so name and rawValue agree.
   */
  AmazonLocker("AmazonLocker"),

  CarWash("CarWash"),

  Charge("Charge"),

  CompressedNaturalGas("CompressedNaturalGas"),

  ConvenienceStore("ConvenienceStore"),

  CvxReward("CvxReward"),

  Delivery("Delivery"),

  Diesel("Diesel"),

  E85("E85"),

  ExtraMile("ExtraMile"),

  FullServiceCarWash("FullServiceCarWash"),

  GasRewards("GasRewards"),

  Hydrogen("Hydrogen"),

  MobilePayments("MobilePayments"),

  Propane("Propane"),

  PayInside("PayInside"),

  RenewDiesel("RenewDiesel"),

  Restroom("Restroom"),

  SelfCheckout("SelfCheckout"),

  ServiceBay("ServiceBay"),

  /**
   * Constant for unknown values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @JvmField
    val type = EnumType("StoreFeatureFilter", listOf(AmazonLocker.rawValue, CarWash.rawValue,
        Charge.rawValue, CompressedNaturalGas.rawValue, ConvenienceStore.rawValue,
        CvxReward.rawValue, Delivery.rawValue, Diesel.rawValue, E85.rawValue, ExtraMile.rawValue,
        FullServiceCarWash.rawValue, GasRewards.rawValue, Hydrogen.rawValue,
        MobilePayments.rawValue, Propane.rawValue, PayInside.rawValue, RenewDiesel.rawValue,
        Restroom.rawValue, SelfCheckout.rawValue, ServiceBay.rawValue))
  }
}
