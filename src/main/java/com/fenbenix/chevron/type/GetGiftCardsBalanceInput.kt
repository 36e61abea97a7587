package com.fenbenix.chevron.type

import com.apollographql.apollo3.api.Optional

/**
 * Gift cards balance parameters
 *
 * @param forceRefresh - Whether to force a refresh
 * @param giftCardsIds - Gift cards ids list
 */
class GetGiftCardsBalanceInput(
  forceRefresh: Optional.Present<Boolean?>,
  val giftCardsIds: List<String>,
) {
  /**
   * The constructor takes only Optional.Present, so this is never Absent, though the Boolean
   * inside may be null.
   */
  val forceRefresh: Optional<Boolean?> = forceRefresh

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetGiftCardsBalanceInput) return false
    if (forceRefresh != other.forceRefresh) return false
    if (giftCardsIds != other.giftCardsIds) return false
    return true
  }

  /**
   * Matches equals: the list hashes element by element, so order matters.
   */
  override fun hashCode(): Int {
    var result = forceRefresh.hashCode()
    result = 31 * result + giftCardsIds.hashCode()
    return result
  }

  override fun toString(): String =
      "GetGiftCardsBalanceInput(forceRefresh=$forceRefresh, giftCardsIds=$giftCardsIds)"
}
