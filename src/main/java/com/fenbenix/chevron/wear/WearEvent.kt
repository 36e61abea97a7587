package com.fenbenix.chevron.wear

import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.TransactionConfig
import kotlinx.serialization.Serializable

/**
 * Sealed class representing serializable wear events.
 */
@Serializable
sealed class WearEvent {
  /**
   * Confirmation of the fueling details chosen for a transaction.
   */
  @Serializable
  data class FuelingDetailsConfirmed(
    val store: Store,
    val pumpNumber: Int,
    val payMethodType: PayMethodType?,
    val carWash: CarWash?,
    val config: TransactionConfig,
    val loyaltyState: LoyaltyState?
  ) : WearEvent()

  /**
   * Represents a selection of a new pump number.
   */
  @Serializable
  data class PumpSelected(
    val pumpNumber: Int,
    val store: Store,
    val loyaltyEnabled: Boolean
  ) : WearEvent()
  /**
   * Represents a selection of a payment method type.
   */
  @Serializable
  data class PaymentSelected(
    val payMethodType: PayMethodType
  ) : WearEvent()
}
