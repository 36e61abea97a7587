/*
 * Converts the JSON response of the GetCurrentUser query into its Kotlin model classes, and writes
 * those models back to JSON. Data is the root adapter: it reads up to ten top-level fields by name
 * and hands each one to a nested adapter wrapped in obj and nullable. Most nested adapters read
 * only __typename, then rewind the reader to the start of the same object and let a fragment
 * adapter read the rest, so each such object is read twice. That rewind depends on the buffered
 * obj(true) wrapper. Surveys, UserPaymentMethods and UserRewardProvider instead read one named
 * field directly, and each toJson mirrors its fromJson field by field.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.BeUserInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountCheckpointsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.GroceryInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.SurveyImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

/**
 * The outer object holds no state and only groups the per-type adapters. Each nested object keeps
 * just a constant RESPONSE_NAMES list, so one instance of each serves every call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCurrentUser_ResponseAdapter {

  /**
   * Reads a Checkpoints object whose fields, apart from __typename, come from the
   * DiscountCheckpoints fragment adapter.
   */
  object Checkpoints : Adapter<GetCurrentUser.Checkpoints> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Checkpoints {
      // Stays null if the object has no __typename field, and in that case the !! below throws a
      // NullPointerException.
      var __typename: String? = null
      while (true) {
        // selectName gives the index of a field name within RESPONSE_NAMES, so branch 0 is
        // __typename. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, __typename included. This works only because Data wraps this adapter with
      // obj(true), which buffers the object first.
      reader.rewind()
      // The fragment adapter reads its own fields from the same object and returns its model,
      // which is stored whole as one property.
      val discountCheckpoints = DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.fromJson(reader, customScalarAdapters)

      // The fragment result is kept as a single nested property rather than spread into this
      // class. Construction fails here when __typename was absent.
      return GetCurrentUser.Checkpoints(
        __typename = __typename!!,
        discountCheckpoints = discountCheckpoints
      )
    }

    /**
     * There is no beginObject or endObject here, because the obj wrapper used by callers writes
     * the braces. This method only emits __typename and then the fragment's fields into that open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Checkpoints) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields right after __typename into the same JSON object, mirroring
      // the rewind in fromJson.
      DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.toJson(writer, customScalarAdapters, value.discountCheckpoints)
    }

    /**
     * The position of each name is the index selectName returns, so reordering this list changes
     * which when branch handles which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Uses the same __typename-then-rewind steps as Checkpoints, with
   * ConfigurationImpl_ResponseAdapter supplying the remaining fields.
   */
  object Configuration : Adapter<GetCurrentUser.Configuration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Configuration {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val configuration = ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.Configuration(
        __typename = __typename!!,
        configuration = configuration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Configuration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters, value.configuration)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Root adapter for the query result. It is not wrapped by obj here, so fromJson starts calling
   * selectName at once, and the caller must already have the reader inside the data object.
   */
  object Data : Adapter<GetCurrentUser.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Data {
      // All ten fields start as null and stay null when absent from the response, so a partial
      // response still builds a Data without error.
      var user: GetCurrentUser.User? = null
      var userGrocery: GetCurrentUser.UserGrocery? = null
      var userRewardData: GetCurrentUser.UserRewardData? = null
      var userPaymentMethods: GetCurrentUser.UserPaymentMethods? = null
      var configuration: GetCurrentUser.Configuration? = null
      var discountConfig: GetCurrentUser.DiscountConfig? = null
      var checkpoints: GetCurrentUser.Checkpoints? = null
      var features: GetCurrentUser.Features? = null
      var userRewardProvider: GetCurrentUser.UserRewardProvider? = null
      var surveys: GetCurrentUser.Surveys? = null
      while (true) {
        // Example: for {"checkpoints": {...}, "surveys": null}, selectName returns 6 for
        // checkpoints and 9 for surveys. surveys ends up null through nullable(), and the other
        // eight fields stay null because they never appear.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so User.fromJson can rewind it. nullable() turns a
          // JSON null into a Kotlin null without calling User at all.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> userGrocery = UserGrocery.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> userRewardData = UserRewardData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(false) skips buffering because UserPaymentMethods reads its single field without
          // rewinding. The same holds for userRewardProvider and surveys below.
          3 -> userPaymentMethods = UserPaymentMethods.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> configuration = Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> discountConfig = DiscountConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> checkpoints = Checkpoints.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> features = Features.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> userRewardProvider = UserRewardProvider.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> surveys = Surveys.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, because every property of Data is passed through as nullable.
      return GetCurrentUser.Data(
        user = user,
        userGrocery = userGrocery,
        userRewardData = userRewardData,
        userPaymentMethods = userPaymentMethods,
        configuration = configuration,
        discountConfig = discountConfig,
        checkpoints = checkpoints,
        features = features,
        userRewardProvider = userRewardProvider,
        surveys = surveys
      )
    }

    /**
     * Writes all ten fields every time, with a JSON null for each absent value, in the same order
     * as RESPONSE_NAMES. The obj and nullable wrappers match those used in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Data) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("userGrocery")
      UserGrocery.obj(true).nullable().toJson(writer, customScalarAdapters, value.userGrocery)
      writer.name("userRewardData")
      UserRewardData.obj(true).nullable().toJson(writer, customScalarAdapters, value.userRewardData)
      writer.name("userPaymentMethods")
      UserPaymentMethods.obj(false).nullable().toJson(writer, customScalarAdapters, value.userPaymentMethods)
      writer.name("configuration")
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters, value.configuration)
      writer.name("discountConfig")
      DiscountConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.discountConfig)
      writer.name("checkpoints")
      Checkpoints.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkpoints)
      writer.name("features")
      Features.obj(true).nullable().toJson(writer, customScalarAdapters, value.features)
      writer.name("userRewardProvider")
      UserRewardProvider.obj(false).nullable().toJson(writer, customScalarAdapters, value.userRewardProvider)
      writer.name("surveys")
      Surveys.obj(false).nullable().toJson(writer, customScalarAdapters, value.surveys)
    }

    /**
     * Positions 0 to 9 match the when branches in fromJson. Adding a field needs a new branch with
     * the next index and a matching toJson entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("user", "userGrocery", "userRewardData", "userPaymentMethods", "configuration", "discountConfig", "checkpoints", "features", "userRewardProvider", "surveys")
  }

  /**
   * Pairs __typename with the DiscountSettings fragment, using the same read, rewind and delegate
   * steps as Checkpoints.
   */
  object DiscountConfig : Adapter<GetCurrentUser.DiscountConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.DiscountConfig {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val discountSettings = DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.DiscountConfig(
        __typename = __typename!!,
        discountSettings = discountSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.DiscountConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer, customScalarAdapters, value.discountSettings)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Pairs __typename with the Features fragment, and the model keeps the fragment under a property
   * that is also named features.
   */
  object Features : Adapter<GetCurrentUser.Features> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Features {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.Features(
        __typename = __typename!!,
        features = features
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Features) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Adapter for one element of the surveys list. Surveys wraps each element in Survey.obj(true) so
   * that the rewind before the fragment read works.
   */
  object Survey : Adapter<GetCurrentUser.Survey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Survey {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val survey = SurveyImpl_ResponseAdapter.Survey.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.Survey(
        __typename = __typename!!,
        survey = survey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Survey) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SurveyImpl_ResponseAdapter.Survey.toJson(writer, customScalarAdapters, value.survey)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Wraps the list of surveys in its own object. It reads no __typename and never rewinds, which
   * is why Data uses obj(false) for it.
   */
  object Surveys : Adapter<GetCurrentUser.Surveys> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.Surveys {
      var surveys: List<GetCurrentUser.Survey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered Survey adapter to each element in
          // order.
          0 -> surveys = Survey.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The inner surveys field is required, so !! throws a NullPointerException if the object
      // lacks it. A JSON null for the whole Surveys object is different: Data already maps that to
      // null.
      return GetCurrentUser.Surveys(
        surveys = surveys!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.Surveys) {
      writer.name("surveys")
      // Writes the array under the surveys key, using the same buffered element adapter as
      // fromJson.
      Survey.obj(true).list().toJson(writer, customScalarAdapters, value.surveys)
    }

    val RESPONSE_NAMES: List<String> = listOf("surveys")
  }

  /**
   * Reads the user object's __typename, then reads the BeUserInfo fragment after a rewind,
   * following the pattern described for Checkpoints.
   */
  object User : Adapter<GetCurrentUser.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val beUserInfo = BeUserInfoImpl_ResponseAdapter.BeUserInfo.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.User(
        __typename = __typename!!,
        beUserInfo = beUserInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BeUserInfoImpl_ResponseAdapter.BeUserInfo.toJson(writer, customScalarAdapters, value.beUserInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same pattern, delegating the remaining fields to the GroceryInfo fragment adapter.
   */
  object UserGrocery : Adapter<GetCurrentUser.UserGrocery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.UserGrocery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val groceryInfo = GroceryInfoImpl_ResponseAdapter.GroceryInfo.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.UserGrocery(
        __typename = __typename!!,
        groceryInfo = groceryInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.UserGrocery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GroceryInfoImpl_ResponseAdapter.GroceryInfo.toJson(writer, customScalarAdapters, value.groceryInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Adapter for a single payment method entry, read through the BePayMethod fragment after the
   * rewind. UserPaymentMethods buffers each entry with obj(true) for that reason.
   */
  object UserPaymentMethod : Adapter<GetCurrentUser.UserPaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.UserPaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.UserPaymentMethod(
        __typename = __typename!!,
        bePayMethod = bePayMethod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.UserPaymentMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Holds the list of payment methods under a field also named userPaymentMethods, so the JSON
   * nests that key twice: once in Data and once inside this object.
   */
  object UserPaymentMethods : Adapter<GetCurrentUser.UserPaymentMethods> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.UserPaymentMethods {
      var userPaymentMethods: List<GetCurrentUser.UserPaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by the buffered UserPaymentMethod adapter.
          0 -> userPaymentMethods = UserPaymentMethod.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws a NullPointerException when the inner userPaymentMethods field is missing.
      return GetCurrentUser.UserPaymentMethods(
        userPaymentMethods = userPaymentMethods!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.UserPaymentMethods) {
      writer.name("userPaymentMethods")
      UserPaymentMethod.obj(true).list().toJson(writer, customScalarAdapters, value.userPaymentMethods)
    }

    val RESPONSE_NAMES: List<String> = listOf("userPaymentMethods")
  }

  /**
   * Same __typename-and-rewind pattern with the UserRewardData fragment, whose result is stored
   * under a property of the same name.
   */
  object UserRewardData : Adapter<GetCurrentUser.UserRewardData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.UserRewardData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val userRewardData = UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader, customScalarAdapters)

      return GetCurrentUser.UserRewardData(
        __typename = __typename!!,
        userRewardData = userRewardData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.UserRewardData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters, value.userRewardData)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the provider field alone, with no __typename and no rewind, so Data wraps it in
   * obj(false).
   */
  object UserRewardProvider : Adapter<GetCurrentUser.UserRewardProvider> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUser.UserRewardProvider {
      var provider: RewardProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RewardProvider_ResponseAdapter converts the field's JSON value into a RewardProvider.
          0 -> provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // provider is required, so a missing field makes !! throw a NullPointerException.
      return GetCurrentUser.UserRewardProvider(
        provider = provider!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUser.UserRewardProvider) {
      writer.name("provider")
      // Writes the value back through RewardProvider_ResponseAdapter, the same adapter used for
      // reading above.
      RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    }

    /**
     * There is a single name, so selectName returns 0 only for provider and every other result
     * ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("provider")
  }
}
