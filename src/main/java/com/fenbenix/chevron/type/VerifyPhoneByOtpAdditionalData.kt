/*
 * Wraps one required, non-null giftCardToken as a value object whose equality, hash and text form
 * all depend only on that token.
 */
package com.fenbenix.chevron.type

class VerifyPhoneByOtpAdditionalData(
  val giftCardToken: String,
) {
  override fun equals(that: Any?): Boolean {
    if (this === that) {
      return true
    }
    if (that !is VerifyPhoneByOtpAdditionalData) {
      return false
    }
    if (giftCardToken != that.giftCardToken) {
      return false
    }
    return true
  }

  override fun hashCode(): kotlin.Int {
    return giftCardToken.hashCode()
  }

  override fun toString(): kotlin.String = "VerifyPhoneByOtpAdditionalData(giftCardToken=$giftCardToken)"
}
