/*
 * Converts a GraphQL login response between JSON and LoginInfo model objects, using Apollo
 * Kotlin's Adapter interface. Data is the entry point: it reads up to ten top-level keys by name
 * and hands each one to a nested adapter wrapped in obj() and nullable(). Most nested adapters
 * read only __typename, then rewind the reader so a fragment adapter can parse the same JSON
 * object again. Those adapters are always reached through obj(true), which buffers the object so
 * the rewind is possible. GetRewardOffers, Surveys and UserPaymentMethods each read a single array
 * field and are wrapped with obj(false), while their element adapters use obj(true) again. Writing
 * walks the same tree in the same order.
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
import com.fenbenix.chevron.LoginInfo
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.BeUserInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountCheckpointsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.FeaturesImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.GroceryInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.OfferImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.SurveyImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter

/**
 * Holds one stateless adapter object per LoginInfo type, so the same instances serve every parse
 * and write.
 */
public object LoginInfo_ResponseAdapter {
  /**
   * Pairs __typename with the DiscountCheckpoints fragment parsed from the same JSON object.
   */
  public object Checkpoints : Adapter<LoginInfo.Checkpoints> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed by that
     * position. A new name needs a branch with its matching index.
     */
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Checkpoints {
      // Stays null unless the object has a __typename key. In that case the !! below throws, so a
      // response without it fails instead of producing a partial object.
      var typename: String? = null
      while (true) {
        // Only index 0 is handled here. Any other result from selectName takes the else branch,
        // which is the loop's only exit.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the reader back to the start of this object, so the fragment adapter sees every
      // field, including the one this loop stopped on. This works only because Data reaches this
      // adapter through obj(true).
      reader.rewind()
      // The fragment adapter reads the object that the loop above has already scanned. Its result
      // is stored next to __typename and does not replace it.
      val discountCheckpoints =
          DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.Checkpoints(
        __typename = typename!!,
        discountCheckpoints = discountCheckpoints
      )
    }

    /**
     * Writes only key/value pairs. The enclosing object must already be open, as obj() in Data
     * does before calling this.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Checkpoints
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.RESPONSE_NAMES
      // The fragment adapter writes its fields into the same open object, right after __typename,
      // so the output stays one flat object just like the input.
      DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.toJson(writer,
          customScalarAdapters, value.discountCheckpoints)
    }
  }

  /**
   * Pairs __typename with the Configuration fragment, following the same read-then-rewind steps as
   * Checkpoints.
   */
  public object Configuration : Adapter<LoginInfo.Configuration> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Configuration {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start wherever the typename loop stopped
      // and could miss fields.
      reader.rewind()
      val configuration = ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.Configuration(
        __typename = typename!!,
        configuration = configuration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Configuration
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ConfigurationImpl_ResponseAdapter.Configuration.RESPONSE_NAMES
      ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters,
          value.configuration)
    }
  }

  /**
   * Root adapter for the response data. Unlike the nested wrappers it uses no !!, so every field
   * is optional and stays null when its key is missing or its value is JSON null.
   */
  public object Data : Adapter<LoginInfo.Data> {
    /**
     * Each position here must match a branch number from 0 to 9 in fromJson. For example,
     * "configuration" sits at index 4, so selectName returns 4 and branch 4 calls Configuration.
     * Reordering the list without the branches would send fields to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> =
    listOf("user", "userGrocery", "userRewardData", "userPaymentMethods", "configuration",
        "discountConfig", "checkpoints", "features", "getRewardOffers", "surveys")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Data {
      // All ten locals start as null and change only when their key is selected. If a key appears
      // twice, the later value wins.
      var user: LoginInfo.User? = null
      var userGrocery: LoginInfo.UserGrocery? = null
      var userRewardData: LoginInfo.UserRewardData? = null
      var userPaymentMethods: LoginInfo.UserPaymentMethods? = null
      var configuration: LoginInfo.Configuration? = null
      var discountConfig: LoginInfo.DiscountConfig? = null
      var checkpoints: LoginInfo.Checkpoints? = null
      var features: LoginInfo.Features? = null
      var getRewardOffers: LoginInfo.GetRewardOffers? = null
      var surveys: LoginInfo.Surveys? = null
      while (true) {
        // obj() reads a JSON object through the nested adapter. nullable() turns an explicit JSON
        // null into null without calling the nested adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> userGrocery = UserGrocery.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> userRewardData = UserRewardData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // obj(false) appears only for adapters that read one array field and never call
          // rewind(). Every adapter that rewinds is wrapped with obj(true) instead.
          3 -> userPaymentMethods = UserPaymentMethods.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> configuration = Configuration.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> discountConfig = DiscountConfig.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> checkpoints = Checkpoints.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> features = Features.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> getRewardOffers = GetRewardOffers.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          9 -> surveys = Surveys.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fields whose keys never appeared are passed on as null. No check here requires any of
      // them.
      return LoginInfo.Data(
        user = user,
        userGrocery = userGrocery,
        userRewardData = userRewardData,
        userPaymentMethods = userPaymentMethods,
        configuration = configuration,
        discountConfig = discountConfig,
        checkpoints = checkpoints,
        features = features,
        getRewardOffers = getRewardOffers,
        surveys = surveys
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, using the same obj() and nullable() wrappers as
     * fromJson. A null field is written as an explicit null, so the output always contains every
     * key even when the parsed input lacked some.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Data
    ) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)

      writer.name("userGrocery")
      UserGrocery.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userGrocery)

      writer.name("userRewardData")
      UserRewardData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.userRewardData)

      writer.name("userPaymentMethods")
      UserPaymentMethods.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.userPaymentMethods)

      writer.name("configuration")
      Configuration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.configuration)

      writer.name("discountConfig")
      DiscountConfig.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discountConfig)

      writer.name("checkpoints")
      Checkpoints.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.checkpoints)

      writer.name("features")
      Features.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.features)

      writer.name("getRewardOffers")
      GetRewardOffers.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.getRewardOffers)

      writer.name("surveys")
      Surveys.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.surveys)
    }
  }

  /**
   * Pairs __typename with the DiscountSettings fragment parsed from the same object.
   */
  public object DiscountConfig : Adapter<LoginInfo.DiscountConfig> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.DiscountConfig {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so DiscountSettings reads it in full.
      reader.rewind()
      val discountSettings =
          DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.DiscountConfig(
        __typename = typename!!,
        discountSettings = discountSettings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.DiscountConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.RESPONSE_NAMES
      DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer,
          customScalarAdapters, value.discountSettings)
    }
  }

  /**
   * Pairs __typename with the Features fragment parsed from the same object.
   */
  public object Features : Adapter<LoginInfo.Features> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Features {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // This local holds the fragment result, which is a separate value from the
      // LoginInfo.Features this adapter returns.
      val features = FeaturesImpl_ResponseAdapter.Features.fromJson(reader, customScalarAdapters)
      return LoginInfo.Features(
        __typename = typename!!,
        features = features
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Features
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturesImpl_ResponseAdapter.Features.toJson(writer, customScalarAdapters, value.features)
    }
  }

  /**
   * Reads a single rewardOffers array with no __typename and no rewind, which is why Data can wrap
   * it with obj(false).
   */
  public object GetRewardOffers : Adapter<LoginInfo.GetRewardOffers> {
    public val RESPONSE_NAMES: List<String> =
    listOf("rewardOffers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.GetRewardOffers {
      // An empty JSON array produces an empty list and passes the !! below. A missing key leaves
      // this null and makes that check throw.
      var rewardOffers: List<LoginInfo.RewardOffer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every array element is an object whose adapter rewinds, so each element is wrapped
          // with obj(true). list() applies that wrapper to each element in array order.
          0 -> rewardOffers = RewardOffer.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list is required. A response that has getRewardOffers but lacks rewardOffers fails
      // here.
      return LoginInfo.GetRewardOffers(
        rewardOffers = rewardOffers!!
      )
    }

    /**
     * Always writes an array, never null, because rewardOffers is non-null once parsing has
     * succeeded.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.GetRewardOffers
    ) {
      writer.name("rewardOffers")
      RewardOffer.obj(true).list().toJson(writer, customScalarAdapters,
          value.rewardOffers)
    }
  }

  /**
   * Element adapter for rewardOffers. It pairs __typename with the Offer fragment.
   */
  public object RewardOffer : Adapter<LoginInfo.RewardOffer> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.RewardOffer {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element is buffered separately by its own obj(true), so this rewinds only to the
      // start of the current element, not to the start of the array.
      reader.rewind()
      val offer = OfferImpl_ResponseAdapter.Offer.fromJson(reader, customScalarAdapters)
      return LoginInfo.RewardOffer(
        __typename = typename!!,
        offer = offer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.RewardOffer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OfferImpl_ResponseAdapter.Offer.RESPONSE_NAMES
      OfferImpl_ResponseAdapter.Offer.toJson(writer, customScalarAdapters, value.offer)
    }
  }

  /**
   * Element adapter for surveys. It pairs __typename with the Survey fragment.
   */
  public object Survey : Adapter<LoginInfo.Survey> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Survey {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds within the current buffered element so that SurveyImpl sees all of its fields.
      reader.rewind()
      val survey = SurveyImpl_ResponseAdapter.Survey.fromJson(reader, customScalarAdapters)
      return LoginInfo.Survey(
        __typename = typename!!,
        survey = survey
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Survey
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SurveyImpl_ResponseAdapter.Survey.RESPONSE_NAMES
      SurveyImpl_ResponseAdapter.Survey.toJson(writer, customScalarAdapters, value.survey)
    }
  }

  /**
   * Same structure as GetRewardOffers: a single required surveys array, read without rewinding.
   */
  public object Surveys : Adapter<LoginInfo.Surveys> {
    public val RESPONSE_NAMES: List<String> =
    listOf("surveys")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.Surveys {
      var surveys: List<LoginInfo.Survey>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through Survey wrapped with obj(true), because Survey calls
          // rewind().
          0 -> surveys = Survey.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if the surveys key was absent. An empty array is accepted.
      return LoginInfo.Surveys(
        surveys = surveys!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.Surveys
    ) {
      writer.name("surveys")
      Survey.obj(true).list().toJson(writer, customScalarAdapters, value.surveys)
    }
  }

  /**
   * Pairs __typename with the BeUserInfo fragment parsed from the same object.
   */
  public object User : Adapter<LoginInfo.User> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.User {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so BeUserInfo reads it from its first field.
      reader.rewind()
      val beUserInfo = BeUserInfoImpl_ResponseAdapter.BeUserInfo.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.User(
        __typename = typename!!,
        beUserInfo = beUserInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BeUserInfoImpl_ResponseAdapter.BeUserInfo.RESPONSE_NAMES
      BeUserInfoImpl_ResponseAdapter.BeUserInfo.toJson(writer, customScalarAdapters,
          value.beUserInfo)
    }
  }

  /**
   * Pairs __typename with the GroceryInfo fragment parsed from the same object.
   */
  public object UserGrocery : Adapter<LoginInfo.UserGrocery> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.UserGrocery {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as the other fragment wrappers. It depends on Data's obj(true) for
      // userGrocery.
      reader.rewind()
      val groceryInfo = GroceryInfoImpl_ResponseAdapter.GroceryInfo.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.UserGrocery(
        __typename = typename!!,
        groceryInfo = groceryInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.UserGrocery
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      GroceryInfoImpl_ResponseAdapter.GroceryInfo.toJson(writer, customScalarAdapters,
          value.groceryInfo)
    }
  }

  /**
   * Element adapter for userPaymentMethods. It pairs __typename with the BePayMethod fragment.
   */
  public object UserPaymentMethod : Adapter<LoginInfo.UserPaymentMethod> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.UserPaymentMethod {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the element a second time after the rewind above, within that element's own buffer.
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.UserPaymentMethod(
        __typename = typename!!,
        bePayMethod = bePayMethod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.UserPaymentMethod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BePayMethodImpl_ResponseAdapter.BePayMethod.RESPONSE_NAMES
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters,
          value.bePayMethod)
    }
  }

  /**
   * Same structure as GetRewardOffers: one required array named userPaymentMethods, the same name
   * as the field Data uses for this wrapper.
   */
  public object UserPaymentMethods : Adapter<LoginInfo.UserPaymentMethods> {
    public val RESPONSE_NAMES: List<String> =
    listOf("userPaymentMethods")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.UserPaymentMethods {
      var userPaymentMethods: List<LoginInfo.UserPaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements use obj(true) because UserPaymentMethod rewinds. This wrapper itself does
          // not rewind, so Data wraps it with obj(false).
          0 -> userPaymentMethods =
              UserPaymentMethod.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws when the inner userPaymentMethods key is missing, even though the outer Data field
      // that holds this wrapper is nullable.
      return LoginInfo.UserPaymentMethods(
        userPaymentMethods = userPaymentMethods!!
      )
    }

    /**
     * Writes the array under the same key it was read from, so reading and then writing keeps the
     * nesting unchanged.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.UserPaymentMethods
    ) {
      writer.name("userPaymentMethods")
      UserPaymentMethod.obj(true).list().toJson(writer,
          customScalarAdapters, value.userPaymentMethods)
    }
  }

  /**
   * Pairs __typename with the UserRewardData fragment parsed from the same object.
   */
  public object UserRewardData : Adapter<LoginInfo.UserRewardData> {
    public val RESPONSE_NAMES: List<String> =
    listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginInfo.UserRewardData {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the UserRewardData fragment adapter reads the whole object, not just what
      // follows __typename.
      reader.rewind()
      val userRewardData =
          UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader,
          customScalarAdapters)
      return LoginInfo.UserRewardData(
        __typename = typename!!,
        userRewardData = userRewardData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginInfo.UserRewardData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in the other wrappers, the fragment's fields follow __typename inside the object that
      // Data's obj() opened.
      UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters,
          value.userRewardData)
    }
  }
}
