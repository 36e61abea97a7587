/*
 * Holds a user's reward snapshot as an immutable value that Apollo can return as fragment data:
 * points, member id and status, an optional notification and an optional fuel rollback voucher
 * that may carry its own purchase notification. Every class here compares, hashes and prints
 * itself field by field, so equality of the outer object reaches down through the voucher to its
 * purchase notification.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Fragment

class UserRewardData(
  val rewardPoints: Int,
  val rewardProviderMemberId: String,
  val rewardProviderMemberStatus: String,
  val notification: Notification?,
  val fuelRollbackVoucher: FuelRollbackVoucher?,
) : Fragment.Data {
  /**
   * Two instances are equal only when all five fields match; nullable fields match when both are
   * null, and nested objects are compared with their own field-wise equals rather than by
   * identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserRewardData) return false

    if (rewardPoints != other.rewardPoints) return false
    if (rewardProviderMemberId != other.rewardProviderMemberId) return false
    if (rewardProviderMemberStatus != other.rewardProviderMemberStatus) return false
    if (notification != other.notification) return false
    if (fuelRollbackVoucher != other.fuelRollbackVoucher) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31 so that equal objects hash alike; a
   * null notification or voucher contributes 0.
   */
  override fun hashCode(): Int {
    var result = rewardPoints.hashCode()
    result = 31 * result + rewardProviderMemberId.hashCode()
    result = 31 * result + rewardProviderMemberStatus.hashCode()
    result = 31 * result + (notification?.hashCode() ?: 0)
    result = 31 * result + (fuelRollbackVoucher?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "UserRewardData(rewardPoints=$rewardPoints, rewardProviderMemberId=$rewardProviderMemberId, rewardProviderMemberStatus=$rewardProviderMemberStatus, notification=$notification, fuelRollbackVoucher=$fuelRollbackVoucher)"

  class Notification(
    val title: String,
    val message: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Notification) return false

      if (title != other.title) return false
      if (message != other.message) return false

      return true
    }

    override fun hashCode(): Int {
      // For title "a" and message "b" this gives 97 * 31 + 98 = 3105.
      var result = title.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    override fun toString(): String = "Notification(title=$title, message=$message)"
  }

  class FuelRollbackVoucher(
    val activeDiscount: Int?,
    val availableDiscount: Int?,
    val pointCost: Int?,
    val purchaseNotification: PurchaseNotification?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FuelRollbackVoucher) return false

      if (activeDiscount != other.activeDiscount) return false
      if (availableDiscount != other.availableDiscount) return false
      if (pointCost != other.pointCost) return false
      if (purchaseNotification != other.purchaseNotification) return false

      return true
    }

    override fun hashCode(): Int {
      // A voucher whose four fields are all null hashes to 0, and for equality a null discount or
      // cost differs from 0.
      var result = activeDiscount?.hashCode() ?: 0
      result = 31 * result + (availableDiscount?.hashCode() ?: 0)
      result = 31 * result + (pointCost?.hashCode() ?: 0)
      result = 31 * result + (purchaseNotification?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "FuelRollbackVoucher(activeDiscount=$activeDiscount, availableDiscount=$availableDiscount, pointCost=$pointCost, purchaseNotification=$purchaseNotification)"
  }

  /**
   * Declared directly inside UserRewardData, not inside FuelRollbackVoucher, although only the
   * voucher refers to it.
   */
  class PurchaseNotification(
    val title: String,
    val subtext: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PurchaseNotification) return false

      if (title != other.title) return false
      if (subtext != other.subtext) return false

      return true
    }

    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + subtext.hashCode()
      return result
    }

    override fun toString(): String = "PurchaseNotification(title=$title, subtext=$subtext)"
  }
}
