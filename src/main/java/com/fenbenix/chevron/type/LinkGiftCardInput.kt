/*
 * Holds the card number, PIN and optional location used to link a gift card, and compares
 * instances by value over all six fields. The three fixed fields are always Optional.Absent, so
 * they add nothing that varies between instances. As a result, two inputs are equal exactly when
 * cardNumber, pin and location are equal.
 */
package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * @param cardNumber Number of the card
 * @param pin PIN of the card
 * @param location Location
 *
 * expDate, paymentMethodType and encryptedCardData are always absent.
 */
class LinkGiftCardInput(
  val cardNumber: String,
  val pin: String,
  location: Optional<GeoLocationInputType?>,
) {
  val expDate: Optional<String?> = Optional.Absent
  val paymentMethodType: Optional<PaymentMethodType?> = Optional.Absent
  /**
   * Initialized from expDate, so this field is always Optional.Absent as well.
   */
  val encryptedCardData: Optional<String?> = expDate
  val location: Optional<GeoLocationInputType?> = location

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkGiftCardInput) return false
    if (cardNumber != other.cardNumber) return false
    if (pin != other.pin) return false
    if (expDate != other.expDate) return false
    if (paymentMethodType != other.paymentMethodType) return false
    if (encryptedCardData != other.encryptedCardData) return false
    if (location != other.location) return false
    return true
  }

  /**
   * Folds the six fields with multiplier 31, in the same order equals checks them, so equal inputs
   * always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = cardNumber.hashCode()
    result = 31 * result + pin.hashCode()
    result = 31 * result + expDate.hashCode()
    result = 31 * result + paymentMethodType.hashCode()
    result = 31 * result + encryptedCardData.hashCode()
    result = 31 * result + location.hashCode()
    return result
  }

  override fun toString(): String =
      "LinkGiftCardInput(cardNumber=$cardNumber, pin=$pin, expDate=$expDate, paymentMethodType=$paymentMethodType, encryptedCardData=$encryptedCardData, location=$location)"
}
