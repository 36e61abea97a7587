/*
 * Reads and writes the UserRewardData fragment and its nested Notification, FuelRollbackVoucher
 * and PurchaseNotification values with Apollo's streaming JsonReader and JsonWriter. Each adapter
 * object matches incoming field names against its own RESPONSE_KEYS list and fills local
 * variables, then builds the value, while toJson emits the same names in list order. The top-level
 * adapter hands the notification and fuelRollbackVoucher fields to the Notification and
 * FuelRollbackVoucher adapters, and FuelRollbackVoucher hands purchaseNotification to
 * PurchaseNotification. Nested adapters are wrapped with obj and nullable so their object braces
 * are opened and closed around them and a JSON null maps to a Kotlin null.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the four adapters; none of them holds mutable state between calls.
 */
public object UserRewardDataImpl_ResponseAdapter {

  /**
   * @nodoc
   */
  public object UserRewardData : Adapter<com.fenbenix.chevron.fragment.UserRewardData> {
    /**
     * The position of each name is its branch number in fromJson, so adding or reordering a key
     * means changing the matching when branch too.
     */
    public val RESPONSE_KEYS: List<String> = listOf("rewardPoints", "rewardProviderMemberId",
        "rewardProviderMemberStatus", "notification", "fuelRollbackVoucher")

    /**
     * Expects the reader to be inside the object already, since this method never opens or closes
     * braces itself; fields may arrive in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.UserRewardData {
      var rewardPoints: Int? = null
      var rewardProviderMemberId: String? = null
      var rewardProviderMemberStatus: String? = null
      var notification: com.fenbenix.chevron.fragment.UserRewardData.Notification? = null
      var fuelRollbackVoucher: com.fenbenix.chevron.fragment.UserRewardData.FuelRollbackVoucher? =
          null
      while (true) {
        // selectName gives the index of the next field name in RESPONSE_KEYS; any result outside
        // 0..4 ends the loop, leaving unread fields at their null start values.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> rewardPoints = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rewardProviderMemberId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardProviderMemberStatus = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj opens and closes the nested object around the Notification adapter, and nullable
          // turns a JSON null into null instead of calling that adapter.
          3 -> notification = Notification.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> fuelRollbackVoucher = FuelRollbackVoucher.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three required fields are forced with !!, so a payload missing rewardPoints, for
      // example, throws a NullPointerException here; notification and fuelRollbackVoucher stay
      // null when absent. A key seen twice keeps its last value.
      return com.fenbenix.chevron.fragment.UserRewardData(
        rewardPoints = rewardPoints!!,
        rewardProviderMemberId = rewardProviderMemberId!!,
        rewardProviderMemberStatus = rewardProviderMemberStatus!!,
        notification = notification,
        fuelRollbackVoucher = fuelRollbackVoucher
      )
    }

    /**
     * Writes only name and value pairs, so the caller must have begun the surrounding object; the
     * order follows RESPONSE_KEYS.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.UserRewardData
    ) {
      writer.name("rewardPoints")
      IntAdapter.toJson(writer, customScalarAdapters, value.rewardPoints)
      writer.name("rewardProviderMemberId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.rewardProviderMemberId)
      writer.name("rewardProviderMemberStatus")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.rewardProviderMemberStatus)
      writer.name("notification")
      // A null notification is written as an explicit JSON null rather than left out.
      Notification.obj(false).nullable().toJson(writer, customScalarAdapters, value.notification)
      writer.name("fuelRollbackVoucher")
      FuelRollbackVoucher.obj(false).nullable().toJson(writer, customScalarAdapters, value.fuelRollbackVoucher)
    }
  }

  /**
   * @nodoc
   */
  public object Notification : Adapter<com.fenbenix.chevron.fragment.UserRewardData.Notification> {
    public val RESPONSE_KEYS: List<String> = listOf("title", "message")

    /**
     * Same loop as the parent adapter; both title and message must appear or the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.UserRewardData.Notification {
      var title: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.UserRewardData.Notification(
        title = title!!,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.UserRewardData.Notification
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @nodoc
   */
  public object FuelRollbackVoucher :
      Adapter<com.fenbenix.chevron.fragment.UserRewardData.FuelRollbackVoucher> {
    /**
     * Every field of the voucher is optional, so any of these keys may be missing.
     */
    public val RESPONSE_KEYS: List<String> = listOf("activeDiscount", "availableDiscount",
        "pointCost", "purchaseNotification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.UserRewardData.FuelRollbackVoucher {
      var activeDiscount: Int? = null
      var availableDiscount: Int? = null
      var pointCost: Int? = null
      var purchaseNotification: com.fenbenix.chevron.fragment.UserRewardData.PurchaseNotification? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // NullableIntAdapter accepts a JSON null and yields null for it.
          0 -> activeDiscount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> availableDiscount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pointCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> purchaseNotification = PurchaseNotification.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: an empty object {} still yields a voucher whose four fields are all null.
      return com.fenbenix.chevron.fragment.UserRewardData.FuelRollbackVoucher(
        activeDiscount = activeDiscount,
        availableDiscount = availableDiscount,
        pointCost = pointCost,
        purchaseNotification = purchaseNotification
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.UserRewardData.FuelRollbackVoucher
    ) {
      writer.name("activeDiscount")
      // Null discounts and costs are written as JSON null, not omitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.activeDiscount)
      writer.name("availableDiscount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.availableDiscount)
      writer.name("pointCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointCost)
      writer.name("purchaseNotification")
      PurchaseNotification.obj(false).nullable().toJson(writer, customScalarAdapters, value.purchaseNotification)
    }
  }

  /**
   * @nodoc
   */
  public object PurchaseNotification :
      Adapter<com.fenbenix.chevron.fragment.UserRewardData.PurchaseNotification> {
    /**
     * Keys for the purchase notification; title is index 0 and subtext index 1.
     */
    public val RESPONSE_KEYS: List<String> = listOf("title", "subtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.UserRewardData.PurchaseNotification {
      var title: String? = null
      var subtext: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so a notification lacking subtext fails here with a
      // NullPointerException.
      return com.fenbenix.chevron.fragment.UserRewardData.PurchaseNotification(
        title = title!!,
        subtext = subtext!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.fenbenix.chevron.fragment.UserRewardData.PurchaseNotification
    ) {
      // Written in RESPONSE_KEYS order so fromJson can read the output back into the same fields.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtext)
    }
  }
}
