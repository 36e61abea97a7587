/*
 * Converts the Offer fragment and its three nested objects between Apollo's streaming JSON reader
 * and writer and typed Kotlin values. Each adapter reads its fields in a name-dispatch loop into
 * local nullables, then builds the model, with non-null assertions on the required fields. The
 * top-level Offer adapter delegates to the nested ones through obj(false), so they handle only the
 * fields inside an object whose braces the wrapper opens and closes. Custom scalars (dates and
 * decimals) are looked up at call time from the CustomScalarAdapters passed into every call, so
 * that one instance supplies the Date and Double adapters used throughout.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "RedundantVisibilityModifier", "unused")

package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferPresentationType
import com.fenbenix.chevron.type.adapter.RewardOfferCategory_ResponseAdapter
import com.fenbenix.chevron.type.adapter.RewardOfferPresentationType_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters so the nested ones can be referenced by short name from Offer's fromJson and
 * toJson.
 */
object OfferImpl_ResponseAdapter {
  public object Offer : Adapter<com.fenbenix.chevron.fragment.Offer> {
    /**
     * Field order matters here. selectName returns the position of a matched name in this list,
     * and the when branches in fromJson are keyed by those positions, so inserting or reordering a
     * name here must be mirrored in the branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "active", "category", "expiresOn", "points", "pointMultiplier", "currentUses", "maxUses", "currentVisits", "targetVisits", "achievementProgress", "presentationType", "visualContent", "enrollmentData")

    /**
     * Expects the reader to be positioned inside the Offer object. It consumes fields until
     * selectName yields a value with no branch, then builds the model. If a name appears twice,
     * the later value overwrites the earlier one. A field missing from the input leaves its local
     * null. That is fine for the nullable fields, but it makes the final !! throw for id, active,
     * category or visualContent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Offer {
      var __id: String? = null
      var __active: Boolean? = null
      var __category: RewardOfferCategory? = null
      var __expiresOn: Date? = null
      var __points: Int? = null
      var __pointMultiplier: Int? = null
      var __currentUses: Int? = null
      var __maxUses: Int? = null
      var __currentVisits: Int? = null
      var __targetVisits: Int? = null
      var __achievementProgress: com.fenbenix.chevron.fragment.Offer.AchievementProgress? = null
      var __presentationType: RewardOfferPresentationType? = null
      var __visualContent: com.fenbenix.chevron.fragment.Offer.VisualContent? = null
      var __enrollmentData: com.fenbenix.chevron.fragment.Offer.EnrollmentData? = null
      while(true) {
        // Any result other than 0 to 13 ends the loop, which is how the end of the object is
        // detected.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The category is read with the enum adapter and no nullable wrapper, which matches the
          // non-null assertion below.
          2 -> __category = RewardOfferCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is fetched from the registered custom scalars on each read. It is
          // wrapped in nullable, so a JSON null gives a null expiresOn instead of reaching that
          // adapter.
          3 -> __expiresOn = customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().fromJson(reader, customScalarAdapters)
          4 -> __points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> __pointMultiplier = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> __currentUses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> __maxUses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> __currentVisits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> __targetVisits = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) opens and closes the nested JSON object around
          // AchievementProgress.fromJson. The nullable wrapper lets a JSON null stand for an
          // absent progress block.
          10 -> __achievementProgress = AchievementProgress.obj(false).nullable().fromJson(reader, customScalarAdapters)
          11 -> __presentationType = RewardOfferPresentationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // visualContent has no nullable wrapper, so it must be a real object. Together with the
          // !! below, this makes it required.
          12 -> __visualContent = VisualContent.obj(false).fromJson(reader, customScalarAdapters)
          13 -> __enrollmentData = EnrollmentData.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only four fields are asserted non-null. For example, input with id, active and category
      // but no visualContent reads fine up to here and then throws NullPointerException.
      return com.fenbenix.chevron.fragment.Offer(
        id = __id!!,
        active = __active!!,
        category = __category!!,
        expiresOn = __expiresOn,
        points = __points,
        pointMultiplier = __pointMultiplier,
        currentUses = __currentUses,
        maxUses = __maxUses,
        currentVisits = __currentVisits,
        targetVisits = __targetVisits,
        achievementProgress = __achievementProgress,
        presentationType = __presentationType,
        visualContent = __visualContent!!,
        enrollmentData = __enrollmentData
      )
    }

    /**
     * Writes every field name in a fixed order and emits explicit nulls through the nullable
     * wrappers instead of omitting keys. It does not open or close the enclosing object, so the
     * caller or an obj wrapper has to do that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenbenix.chevron.fragment.Offer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("category")
      // The category is written directly as its raw string, not through the enum adapter used when
      // reading.
      writer.value(value.category.rawValue)
      writer.name("expiresOn")
      // Uses the same registered Date adapter as fromJson, so whether written output reads back
      // identically depends on that adapter.
      customScalarAdapters.responseAdapterFor<Date>(CustomDateTime.customDateTimeType).nullable().toJson(writer, customScalarAdapters, value.expiresOn)
      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("pointMultiplier")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointMultiplier)
      writer.name("currentUses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentUses)
      writer.name("maxUses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxUses)
      writer.name("currentVisits")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentVisits)
      writer.name("targetVisits")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.targetVisits)
      writer.name("achievementProgress")
      // Nested objects are written through the same obj and nullable wrappers used when reading,
      // so a null achievementProgress becomes a JSON null.
      AchievementProgress.obj(false).nullable().toJson(writer, customScalarAdapters, value.achievementProgress)
      writer.name("presentationType")
      RewardOfferPresentationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.presentationType)
      writer.name("visualContent")
      VisualContent.obj(false).toJson(writer, customScalarAdapters, value.visualContent)
      writer.name("enrollmentData")
      EnrollmentData.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollmentData)
    }
  }

  /**
   * Reads a progress pair whose values are Decimal custom scalars mapped to Double.
   */
  public object AchievementProgress : Adapter<com.fenbenix.chevron.fragment.Offer.AchievementProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("current", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Offer.AchievementProgress {
      var __current: Double? = null
      var __max: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Both values come from the Decimal adapter without a nullable wrapper, so a JSON null
          // is passed straight to that adapter. With input {"current": 3, "max": 10} and an
          // adapter returning Double, the result is current 3.0 and max 10.0.
          0 -> __current = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          1 -> __max = customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an object missing either one throws here. This holds even
      // though the whole block may be null at the Offer level.
      return com.fenbenix.chevron.fragment.Offer.AchievementProgress(
        current = __current!!,
        max = __max!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenbenix.chevron.fragment.Offer.AchievementProgress) {
      writer.name("current")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.current)
      writer.name("max")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.decimalType).toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Adapter for the display content, in which all eleven fields are required and non-null.
   */
  public object VisualContent : Adapter<com.fenbenix.chevron.fragment.Offer.VisualContent> {
    public val RESPONSE_NAMES: List<String> = listOf("order", "adaText", "imageUrl", "line1", "line2", "longText", "popupText", "shortText", "terms", "title", "utmCode")

    /**
     * Unlike Offer, nothing here is optional. Any name missing from the object makes the matching
     * !! below throw, and order must be a JSON integer for IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Offer.VisualContent {
      var __order: Int? = null
      var __adaText: String? = null
      var __imageUrl: String? = null
      var __line1: String? = null
      var __line2: String? = null
      var __longText: String? = null
      var __popupText: String? = null
      var __shortText: String? = null
      var __terms: String? = null
      var __title: String? = null
      var __utmCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __order = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> __adaText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __line1 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __line2 = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __longText = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __popupText = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> __shortText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> __terms = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> __utmCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The assertions run in argument order, so the first missing field in this list is the one
      // that throws.
      return com.fenbenix.chevron.fragment.Offer.VisualContent(
        order = __order!!,
        adaText = __adaText!!,
        imageUrl = __imageUrl!!,
        line1 = __line1!!,
        line2 = __line2!!,
        longText = __longText!!,
        popupText = __popupText!!,
        shortText = __shortText!!,
        terms = __terms!!,
        title = __title!!,
        utmCode = __utmCode!!
      )
    }

    /**
     * Writes all eleven fields in the same order as RESPONSE_NAMES, and none of them is nullable.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenbenix.chevron.fragment.Offer.VisualContent) {
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("adaText")
      StringAdapter.toJson(writer, customScalarAdapters, value.adaText)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("line1")
      StringAdapter.toJson(writer, customScalarAdapters, value.line1)
      writer.name("line2")
      StringAdapter.toJson(writer, customScalarAdapters, value.line2)
      writer.name("longText")
      StringAdapter.toJson(writer, customScalarAdapters, value.longText)
      writer.name("popupText")
      StringAdapter.toJson(writer, customScalarAdapters, value.popupText)
      writer.name("shortText")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortText)
      writer.name("terms")
      StringAdapter.toJson(writer, customScalarAdapters, value.terms)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("utmCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.utmCode)
    }
  }

  /**
   * Adapter for the enrollment block, which keeps both values as strings rather than numbers.
   */
  public object EnrollmentData : Adapter<com.fenbenix.chevron.fragment.Offer.EnrollmentData> {
    public val RESPONSE_NAMES: List<String> = listOf("offerReward", "rewardLimit")

    /**
     * Follows the same loop shape as the other adapters: duplicates overwrite earlier values, and
     * a result with no branch ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.fenbenix.chevron.fragment.Offer.EnrollmentData {
      var __offerReward: String? = null
      var __rewardLimit: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __offerReward = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __rewardLimit = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so an enrollmentData object with only offerReward fails here.
      // This holds even though the field as a whole may be null in Offer.
      return com.fenbenix.chevron.fragment.Offer.EnrollmentData(
        offerReward = __offerReward!!,
        rewardLimit = __rewardLimit!!
      )
    }

    /**
     * Writes both strings with no null handling, since the model types are non-null. A null block
     * is handled by the nullable wrapper in Offer.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.fenbenix.chevron.fragment.Offer.EnrollmentData) {
      writer.name("offerReward")
      StringAdapter.toJson(writer, customScalarAdapters, value.offerReward)
      writer.name("rewardLimit")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardLimit)
    }
  }
}
