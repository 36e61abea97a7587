package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * @param cardBin BIN
 * @param cardLast4 Last 4 digits of the card
 * @param expDate Expiration date
 * @param ecdPayload ECD Payload
 * @param inAuthPayload InAuth Payload
 * @param cardType Payment method type
 * @param sessionId Session id
 * @param location Location
 */
class LinkCoFInput(
  val cardBin: String,
  val cardLast4: String,
  val expDate: String,
  val ecdPayload: String,
  val inAuthPayload: String,
  val cardType: PaymentMethodType,
  val sessionId: Optional<String?>,
  val location: Optional<GeoLocationInputType?>,
) {
  /**
   * Value equality over all eight fields. Optional.Absent and Optional.Present(null) compare
   * unequal for sessionId and location, because one omits the field and the other sends null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkCoFInput) return false
    if (cardBin != other.cardBin) return false
    if (cardLast4 != other.cardLast4) return false
    if (expDate != other.expDate) return false
    if (ecdPayload != other.ecdPayload) return false
    if (inAuthPayload != other.inAuthPayload) return false
    if (cardType != other.cardType) return false
    if (sessionId != other.sessionId) return false
    if (location != other.location) return false
    return true
  }

  /**
   * Multiplier-31 fold in the same field order as equals. For example, two fields hashing to 2 and
   * 3 give 31*2+3 = 65.
   */
  override fun hashCode(): Int {
    var result = cardBin.hashCode()
    result = 31 * result + cardLast4.hashCode()
    result = 31 * result + expDate.hashCode()
    result = 31 * result + ecdPayload.hashCode()
    result = 31 * result + inAuthPayload.hashCode()
    result = 31 * result + cardType.hashCode()
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + location.hashCode()
    return result
  }

  override fun toString(): String =
      "LinkCoFInput(cardBin=$cardBin, cardLast4=$cardLast4, expDate=$expDate, ecdPayload=$ecdPayload, inAuthPayload=$inAuthPayload, cardType=$cardType, sessionId=$sessionId, location=$location)"
}
