/*
 * Builds the nested selection set for user reward data from smaller Apollo compiled field lists.
 * notificationFields and titleSubtextFields are leaf lists. purchaseFields nests
 * titleSubtextFields under purchaseNotification, and rewardDataFields sits on top, nesting
 * notificationFields and purchaseFields. Object properties initialize in declaration order, so
 * each list must be declared before any list that passes it to selections.
 */
package com.fenbenix.chevron.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.fenbenix.chevron.type.FuelRollbackVoucher
import com.fenbenix.chevron.type.GraphQLInt
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.NotificationContent
import com.fenbenix.chevron.type.UserRewardDataNotification

object UserRewardDataSelections {
  /**
   * Both fields are non-null strings. This list is the sub-selection of the notification field in
   * rewardDataFields.
   */
  val notificationFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
  )

  val titleSubtextFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subtext",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
  )

  /**
   * Three nullable ints plus a nullable object whose title and subtext come from
   * titleSubtextFields. This list is the sub-selection of fuelRollbackVoucher.
   */
  val purchaseFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "activeDiscount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "availableDiscount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pointCost",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseNotification",
      type = NotificationContent.type
    ).selections(titleSubtextFields).build(),
  )

  /**
   * Top-level list: the three scalar fields are non-null, while notification and
   * fuelRollbackVoucher are nullable objects with their own sub-selections.
   */
  val rewardDataFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "rewardPoints",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "rewardProviderMemberId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "rewardProviderMemberStatus",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "notification",
      type = UserRewardDataNotification.type
    ).selections(notificationFields).build(),
    CompiledField.Builder(
      name = "fuelRollbackVoucher",
      type = FuelRollbackVoucher.fuelRollbackVoucherType
    ).selections(purchaseFields).build()
  )
}
