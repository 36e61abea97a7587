/*
 * Holds a client configuration response as immutable value objects that implement Apollo's
 * Fragment.Data, so the Apollo runtime can return a parsed fragment as a Configuration. The
 * top-level class combines scalar flags and polling intervals with nested holder classes. Most
 * holders pair a __typename string with an instance of a separately defined fragment class, so
 * nested data sits two levels deep, for example cardLimits?.cardLimits. Every class overrides
 * equals, hashCode and toString by walking its fields in declaration order, so two instances are
 * equal only when every field, nested holders included, is equal.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only inAuthEnabled, store and reward are non-null, so callers must check the other fields for
 * null before reading them. Nothing here limits the radius or the polling intervals, so zero or
 * negative values pass through unchanged.
 */
data class Configuration(
  val maxDistanceCheckinRadius: Int?,
  val inAuthEnabled: Boolean,
  val cardLimits: CardLimits?,
  val paymentMethods: PaymentMethods?,
  val termsAndPrivacyPolicy: TermsAndPrivacyPolicy?,
  val xPay: XPay?,
  val security: Security?,
  val store: Store,
  val showCancelTransactionButton: Boolean?,
  val reward: Reward,
  val payInsidePollingInterval: Int?,
  val payOutsidePollingInterval: Int?,
  val useInAuthForTransactions: Boolean?,
) : Fragment.Data {
  /**
   * Compares fields in declaration order and returns false at the first mismatch. Nested holders
   * are compared through their own equals, so equality is deep across the whole tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Configuration) return false
    if (maxDistanceCheckinRadius != other.maxDistanceCheckinRadius) return false
    if (inAuthEnabled != other.inAuthEnabled) return false
    if (cardLimits != other.cardLimits) return false
    if (paymentMethods != other.paymentMethods) return false
    if (termsAndPrivacyPolicy != other.termsAndPrivacyPolicy) return false
    if (xPay != other.xPay) return false
    if (security != other.security) return false
    if (store != other.store) return false
    if (showCancelTransactionButton != other.showCancelTransactionButton) return false
    if (reward != other.reward) return false
    if (payInsidePollingInterval != other.payInsidePollingInterval) return false
    if (payOutsidePollingInterval != other.payOutsidePollingInterval) return false
    if (useInAuthForTransactions != other.useInAuthForTransactions) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines fields with the multiply-by-31 scheme, where a null field adds 0 and a nullable Int
    // adds its own value. For example, with radius 5 and inAuthEnabled true, the running value is
    // 5, then 31 * 5 + 1231 = 1386 before the next field. A null radius and a radius of 0 produce
    // the same hash, but equals still tells them apart. Intermediate products may overflow and
    // wrap, which changes only the hash value.
    var __result = maxDistanceCheckinRadius ?: 0
    __result = 31 * __result + inAuthEnabled.hashCode()
    __result = 31 * __result + (cardLimits?.hashCode() ?: 0)
    __result = 31 * __result + (paymentMethods?.hashCode() ?: 0)
    __result = 31 * __result + (termsAndPrivacyPolicy?.hashCode() ?: 0)
    __result = 31 * __result + (xPay?.hashCode() ?: 0)
    __result = 31 * __result + (security?.hashCode() ?: 0)
    __result = 31 * __result + store.hashCode()
    __result = 31 * __result + (showCancelTransactionButton?.hashCode() ?: 0)
    __result = 31 * __result + reward.hashCode()
    __result = 31 * __result + (payInsidePollingInterval ?: 0)
    __result = 31 * __result + (payOutsidePollingInterval ?: 0)
    __result = 31 * __result + (useInAuthForTransactions?.hashCode() ?: 0)
    return __result
  }

  /**
   * Prints every field and renders nested holders through their own toString, so the output shows
   * the full tree.
   */
  override fun toString(): String =
      "Configuration(maxDistanceCheckinRadius=$maxDistanceCheckinRadius, inAuthEnabled=$inAuthEnabled, cardLimits=$cardLimits, paymentMethods=$paymentMethods, termsAndPrivacyPolicy=$termsAndPrivacyPolicy, xPay=$xPay, security=$security, store=$store, showCancelTransactionButton=$showCancelTransactionButton, reward=$reward, payInsidePollingInterval=$payInsidePollingInterval, payOutsidePollingInterval=$payOutsidePollingInterval, useInAuthForTransactions=$useInAuthForTransactions)"

  /**
   * The field type uses its full package name because, inside Configuration, the bare name
   * CardLimits resolves to this nested class rather than to the separate fragment class.
   */
  data class CardLimits(
    val __typename: String,
    val cardLimits: com.fenbenix.chevron.fragment.CardLimits,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CardLimits) return false
      if (__typename != other.__typename) return false
      if (cardLimits != other.cardLimits) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + cardLimits.hashCode()
      return __result
    }

    override fun toString(): String = "CardLimits(__typename=$__typename, cardLimits=$cardLimits)"
  }

  /**
   * Both fields are required, so a PaymentMethods instance always carries a
   * paymentMethodConfiguration.
   */
  data class PaymentMethods(
    val __typename: String,
    val paymentMethodConfiguration: PaymentMethodConfiguration,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentMethods) return false
      if (__typename != other.__typename) return false
      if (paymentMethodConfiguration != other.paymentMethodConfiguration) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + paymentMethodConfiguration.hashCode()
      return __result
    }

    override fun toString(): String =
        "PaymentMethods(__typename=$__typename, paymentMethodConfiguration=$paymentMethodConfiguration)"
  }

  /**
   * The full package name is needed for the same reason as in CardLimits: the nested name shadows
   * the package-level TermsAndPrivacyPolicy class.
   */
  data class TermsAndPrivacyPolicy(
    val __typename: String,
    val termsAndPrivacyPolicy: com.fenbenix.chevron.fragment.TermsAndPrivacyPolicy,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TermsAndPrivacyPolicy) return false
      if (__typename != other.__typename) return false
      if (termsAndPrivacyPolicy != other.termsAndPrivacyPolicy) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + termsAndPrivacyPolicy.hashCode()
      return __result
    }

    override fun toString(): String =
        "TermsAndPrivacyPolicy(__typename=$__typename, termsAndPrivacyPolicy=$termsAndPrivacyPolicy)"
  }

  /**
   * Unlike the other holders, XPay has no __typename. An XPay whose googlePay is null hashes to 0
   * and equals any other XPay whose googlePay is also null.
   */
  data class XPay(
    val googlePay: GooglePay?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is XPay) return false
      if (googlePay != other.googlePay) return false
      return true
    }

    override fun hashCode(): Int = googlePay?.hashCode() ?: 0

    override fun toString(): String = "XPay(googlePay=$googlePay)"
  }

  /**
   * Holds only the required merchant identifier, so equality and the hash depend on it alone.
   */
  data class GooglePay(
    val gPayMerchantId: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GooglePay) return false
      if (gPayMerchantId != other.gPayMerchantId) return false
      return true
    }

    override fun hashCode(): Int = gPayMerchantId.hashCode()

    override fun toString(): String = "GooglePay(gPayMerchantId=$gPayMerchantId)"
  }

  /**
   * The Security type is fully qualified for the same shadowing reason as CardLimits.
   */
  data class Security(
    val __typename: String,
    val security: com.fenbenix.chevron.fragment.Security,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Security) return false
      if (__typename != other.__typename) return false
      if (security != other.security) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + security.hashCode()
      return __result
    }

    override fun toString(): String = "Security(__typename=$__typename, security=$security)"
  }

  /**
   * Store is non-null in Configuration, so store.storeConfiguration can be reached without null
   * checks.
   */
  data class Store(
    val __typename: String,
    val storeConfiguration: StoreConfiguration,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Store) return false
      if (__typename != other.__typename) return false
      if (storeConfiguration != other.storeConfiguration) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + storeConfiguration.hashCode()
      return __result
    }

    override fun toString(): String =
        "Store(__typename=$__typename, storeConfiguration=$storeConfiguration)"
  }

  /**
   * Both survey strings are required. The hash starts from the title and folds in the subtext with
   * a factor of 31.
   */
  data class Reward(
    val surveyCardTitle: String,
    val surveyCardSubtext: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Reward) return false
      if (surveyCardTitle != other.surveyCardTitle) return false
      if (surveyCardSubtext != other.surveyCardSubtext) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = surveyCardTitle.hashCode()
      __result = 31 * __result + surveyCardSubtext.hashCode()
      return __result
    }

    override fun toString(): String =
        "Reward(surveyCardTitle=$surveyCardTitle, surveyCardSubtext=$surveyCardSubtext)"
  }
}
