/*
 * Converts a configuration response object between JSON and Kotlin objects with Apollo's Adapter
 * interface, in both directions. Configuration.read walks the object's keys, matching each to an
 * index in a name list, keeps the values in locals and builds the result at the end. Each nested
 * object has its own adapter. Those that wrap another fragment read "__typename" first, rewind,
 * and pass the same object to that fragment's adapter. They are wrapped with obj(true), which
 * buffers the object so the rewind can replay it. XPay, GooglePay and Reward are plain objects,
 * read in one pass with obj(false).
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigurationImpl_ResponseAdapter {
  object Configuration : Adapter<com.fenbenix.chevron.fragment.Configuration> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * read test, so reordering or inserting names without renumbering those branches would store
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxDistanceCheckinRadius", "inAuthEnabled",
        "cardLimits", "paymentMethods", "termsAndPrivacyPolicy", "xPay", "security", "store",
        "showCancelTransactionButton", "reward", "payInsidePollingInterval",
        "payOutsidePollingInterval", "useInAuthForTransactions")

    /**
     * Reads the keys in whatever order the JSON gives them. If a key appears twice, the later
     * value overwrites the earlier one. Absent keys leave their local null. Only inAuthEnabled,
     * store and reward are forced non-null at the end, so a response missing any of those three
     * throws a NullPointerException instead of returning a partial object.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration {
      var maxDistanceCheckinRadius: Int? = null
      var inAuthEnabled: Boolean? = null
      var cardLimits: com.fenbenix.chevron.fragment.Configuration.CardLimits? = null
      var paymentMethods: com.fenbenix.chevron.fragment.Configuration.PaymentMethods? = null
      var termsAndPrivacyPolicy: com.fenbenix.chevron.fragment.Configuration.TermsAndPrivacyPolicy? = null
      var xPay: com.fenbenix.chevron.fragment.Configuration.XPay? = null
      var security: com.fenbenix.chevron.fragment.Configuration.Security? = null
      var store: com.fenbenix.chevron.fragment.Configuration.Store? = null
      var showCancelTransactionButton: Boolean? = null
      var reward: com.fenbenix.chevron.fragment.Configuration.Reward? = null
      var payInsidePollingInterval: Int? = null
      var payOutsidePollingInterval: Int? = null
      var useInAuthForTransactions: Boolean? = null
      // The loop runs until selectName returns a value outside 0..12, which is how the reader
      // signals that no further listed name remains in this object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The Nullable adapters accept a JSON null and store null, while BooleanAdapter on the
          // next line expects a real boolean.
          0 -> maxDistanceCheckinRadius = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> inAuthEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which the CardLimits adapter needs because it
          // calls rewind; nullable() turns a JSON null into a null field without calling the inner
          // adapter.
          2 -> cardLimits = CardLimits.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> paymentMethods = PaymentMethods.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> termsAndPrivacyPolicy = TermsAndPrivacyPolicy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // obj(false) suffices here because the XPay adapter reads its object once and never
          // rewinds.
          5 -> xPay = XPay.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> security = Security.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper: store is required, matching the !! applied to it when the
          // result is built.
          7 -> store = Store.obj(true).fromJson(reader, customScalarAdapters)
          8 -> showCancelTransactionButton = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reward is required like store, and is read unbuffered because its adapter only reads
          // scalar fields in one pass.
          9 -> reward = Reward.obj(false).fromJson(reader, customScalarAdapters)
          10 -> payInsidePollingInterval = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> payOutsidePollingInterval = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> useInAuthForTransactions = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on inAuthEnabled, store and reward throws if the key never appeared; a key that was
      // present with a usable value always passes.
      return com.fenbenix.chevron.fragment.Configuration(
        maxDistanceCheckinRadius = maxDistanceCheckinRadius,
        inAuthEnabled = inAuthEnabled!!,
        cardLimits = cardLimits,
        paymentMethods = paymentMethods,
        termsAndPrivacyPolicy = termsAndPrivacyPolicy,
        xPay = xPay,
        security = security,
        store = store!!,
        showCancelTransactionButton = showCancelTransactionButton,
        reward = reward!!,
        payInsidePollingInterval = payInsidePollingInterval,
        payOutsidePollingInterval = payOutsidePollingInterval,
        useInAuthForTransactions = useInAuthForTransactions
      )
    }

    /**
     * Emits every field, null ones included, in the fixed order of RESPONSE_NAMES. It writes only
     * name/value pairs. Opening and closing the surrounding JSON object is left to the caller, as
     * obj() does for the nested types below.
     */
    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration
    ) {
      writer.name("maxDistanceCheckinRadius")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDistanceCheckinRadius)
      writer.name("inAuthEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.inAuthEnabled)
      writer.name("cardLimits")
      // The same obj(true).nullable() wrapping as in read, so a null cardLimits is written as JSON
      // null and a non-null one inside its own object.
      CardLimits.obj(true).nullable().toJson(writer, customScalarAdapters, value.cardLimits)
      writer.name("paymentMethods")
      PaymentMethods.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethods)
      writer.name("termsAndPrivacyPolicy")
      TermsAndPrivacyPolicy.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.termsAndPrivacyPolicy)
      writer.name("xPay")
      XPay.obj(false).nullable().toJson(writer, customScalarAdapters, value.xPay)
      writer.name("security")
      Security.obj(true).nullable().toJson(writer, customScalarAdapters, value.security)
      writer.name("store")
      // Unwrapped because value.store is non-null in the model; the same holds for reward below.
      Store.obj(true).toJson(writer, customScalarAdapters, value.store)
      writer.name("showCancelTransactionButton")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showCancelTransactionButton)
      writer.name("reward")
      Reward.obj(false).toJson(writer, customScalarAdapters, value.reward)
      writer.name("payInsidePollingInterval")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.payInsidePollingInterval)
      writer.name("payOutsidePollingInterval")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.payOutsidePollingInterval)
      writer.name("useInAuthForTransactions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useInAuthForTransactions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration
    ) {
      write(writer, customScalarAdapters, value)
    }
  }

  /**
   * Splits a "cardLimits" object into its __typename and the fields handled by the CardLimits
   * fragment adapter. Both parts are read from the same JSON object.
   */
  object CardLimits : Adapter<com.fenbenix.chevron.fragment.Configuration.CardLimits> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.CardLimits {
      // Only __typename is collected in this first pass; every other key is left to the second
      // pass after the rewind.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // Works only because Configuration reads this field through obj(true). On a reader that
      // cannot rewind, the fragment adapter would start after the end of the object.
      val cardLimits = CardLimitsImpl_ResponseAdapter.CardLimits.readCardLimits(reader,
          customScalarAdapters)
      // The !! throws if the object had no "__typename" key.
      return com.fenbenix.chevron.fragment.Configuration.CardLimits(
        __typename = __typename!!,
        cardLimits = cardLimits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.CardLimits
    ) {
      // __typename is written first; the fragment writer then adds its own names to the same open
      // object, so the output is one flat object and not a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val RESPONSE_NAMES = CardLimitsImpl_ResponseAdapter.CardLimits.responseNames
      CardLimitsImpl_ResponseAdapter.CardLimits.writeCardLimits(writer, customScalarAdapters, value.cardLimits)
    }
  }

  /**
   * Same two-pass pattern as CardLimits, delegating the remaining fields to the
   * PaymentMethodConfiguration adapter.
   */
  object PaymentMethods : Adapter<com.fenbenix.chevron.fragment.Configuration.PaymentMethods> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.PaymentMethods {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      // Reads the whole rewound object, including __typename again, and keeps only the fields that
      // adapter knows.
      val paymentMethodConfiguration =
          PaymentMethodConfigurationImpl_ResponseAdapter.PaymentMethodConfiguration.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.Configuration.PaymentMethods(
        __typename = __typename!!,
        paymentMethodConfiguration = paymentMethodConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.PaymentMethods
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val RESPONSE_NAMES =
          PaymentMethodConfigurationImpl_ResponseAdapter.PaymentMethodConfiguration.RESPONSE_NAMES
      // Appends the payment method fields right after __typename inside the object that obj()
      // opened.
      PaymentMethodConfigurationImpl_ResponseAdapter.PaymentMethodConfiguration.toJson(writer,
          customScalarAdapters, value.paymentMethodConfiguration)
    }
  }

  /**
   * Same two-pass pattern, delegating to the TermsAndPrivacyPolicy fragment adapter after
   * rewinding.
   */
  object TermsAndPrivacyPolicy : Adapter<com.fenbenix.chevron.fragment.Configuration.TermsAndPrivacyPolicy> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.TermsAndPrivacyPolicy {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val termsAndPrivacyPolicy =
          TermsAndPrivacyPolicyImpl_ResponseAdapter.TermsAndPrivacyPolicy.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.Configuration.TermsAndPrivacyPolicy(
        __typename = __typename!!,
        termsAndPrivacyPolicy = termsAndPrivacyPolicy
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.TermsAndPrivacyPolicy
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val RESPONSE_NAMES =
          TermsAndPrivacyPolicyImpl_ResponseAdapter.TermsAndPrivacyPolicy.RESPONSE_NAMES
      TermsAndPrivacyPolicyImpl_ResponseAdapter.TermsAndPrivacyPolicy.toJson(writer,
          customScalarAdapters, value.termsAndPrivacyPolicy)
    }
  }

  /**
   * Plain object with one optional child; there is no __typename and no rewind, which is why
   * Configuration can use obj(false) for it.
   */
  object XPay : Adapter<com.fenbenix.chevron.fragment.Configuration.XPay> {
    val RESPONSE_KEYS: List<String> = listOf("googlePay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.XPay {
      var googlePay: com.fenbenix.chevron.fragment.Configuration.GooglePay? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> googlePay = GooglePay.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // googlePay stays null both when the key is absent and when its value is JSON null.
      return com.fenbenix.chevron.fragment.Configuration.XPay(
        googlePay = googlePay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.XPay
    ) {
      writer.name("googlePay")
      GooglePay.obj(false).nullable().toJson(writer, customScalarAdapters, value.googlePay)
    }
  }

  /**
   * Holds a single required string, so a GooglePay object without "gPayMerchantId" fails at the !!
   * below.
   */
  object GooglePay : Adapter<com.fenbenix.chevron.fragment.Configuration.GooglePay> {
    val RESPONSE_KEYS: List<String> = listOf("gPayMerchantId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.GooglePay {
      var gPayMerchantId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> gPayMerchantId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.fenbenix.chevron.fragment.Configuration.GooglePay(
        gPayMerchantId = gPayMerchantId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.GooglePay
    ) {
      writer.name("gPayMerchantId")
      StringAdapter.toJson(writer, customScalarAdapters, value.gPayMerchantId)
    }
  }

  /**
   * Same two-pass pattern, delegating to the Security fragment adapter after rewinding.
   */
  object Security : Adapter<com.fenbenix.chevron.fragment.Configuration.Security> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.Security {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val security = SecurityImpl_ResponseAdapter.Security.fromJson(reader, customScalarAdapters)
      return com.fenbenix.chevron.fragment.Configuration.Security(
        __typename = __typename!!,
        security = security
      )
    }

    /**
     * The Security fragment adapter writes its fields into the object right after __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.Security
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val RESPONSE_NAMES = SecurityImpl_ResponseAdapter.Security.RESPONSE_NAMES
      SecurityImpl_ResponseAdapter.Security.toJson(writer, customScalarAdapters, value.security)
    }
  }

  /**
   * Same two-pass pattern, delegating to the StoreConfiguration adapter. Configuration wraps it
   * without nullable(), so a JSON null here reaches this adapter directly.
   */
  object Store : Adapter<com.fenbenix.chevron.fragment.Configuration.Store> {
    val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.Store {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields.
      reader.rewind()
      val storeConfiguration = StoreConfigurationImpl_ResponseAdapter.StoreConfiguration.fromJson(reader,
          customScalarAdapters)
      return com.fenbenix.chevron.fragment.Configuration.Store(
        __typename = __typename!!,
        storeConfiguration = storeConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.Store
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the store configuration fields into the same object after __typename.
      val RESPONSE_NAMES = StoreConfigurationImpl_ResponseAdapter.StoreConfiguration.RESPONSE_NAMES
      StoreConfigurationImpl_ResponseAdapter.StoreConfiguration.toJson(writer, customScalarAdapters,
          value.storeConfiguration)
    }
  }

  /**
   * Two required strings read in a single pass. Index 0 is surveyCardTitle and 1 is
   * surveyCardSubtext, following RESPONSE_KEYS.
   */
  object Reward : Adapter<com.fenbenix.chevron.fragment.Configuration.Reward> {
    val RESPONSE_KEYS: List<String> = listOf("surveyCardTitle", "surveyCardSubtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fenbenix.chevron.fragment.Configuration.Reward {
      var surveyCardTitle: String? = null
      var surveyCardSubtext: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_KEYS)) {
          0 -> surveyCardTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> surveyCardSubtext = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! throw if either key is missing, which also makes the Configuration read fail
      // because reward is required there.
      return com.fenbenix.chevron.fragment.Configuration.Reward(
        surveyCardTitle = surveyCardTitle!!,
        surveyCardSubtext = surveyCardSubtext!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fenbenix.chevron.fragment.Configuration.Reward
    ) {
      // Written in the same order as RESPONSE_KEYS, though read accepts either order.
      writer.name("surveyCardTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.surveyCardTitle)
      writer.name("surveyCardSubtext")
      StringAdapter.toJson(writer, customScalarAdapters, value.surveyCardSubtext)
    }
  }
}
