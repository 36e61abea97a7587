/*
 * Converts the JSON response of the GetUserHomeInfo query into its Kotlin model types and back,
 * with one Adapter object per nested type. Data is the entry point: it maps each top-level
 * response key to the adapter of the matching type. Each of those types does one of three things:
 * holds a required list, holds a single enum value, or reads only __typename and then hands the
 * whole object to a fragment adapter. The fragment-backed types rewind the reader after reading
 * __typename, so they are reached through obj(true), which buffers the object first; the others
 * are wrapped with obj(false). Writing mirrors reading: each toJson emits names in a fixed order,
 * and the obj wrapper opens and closes each object.
 */
package com.fenbenix.chevron.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.GetUserHomeInfo
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.BeUserInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.ConfigurationImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountCheckpointsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.DiscountSettingsImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.GroceryInfoImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.ReceiptSummaryImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.SurveyImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.UserRewardDataImpl_ResponseAdapter
import com.fenbenix.chevron.type.RewardProvider
import com.fenbenix.chevron.type.adapter.RewardProvider_ResponseAdapter

/**
 * Groups the per-type adapters; none of them keeps state, so each call works only on the reader or
 * writer it is handed.
 */
object GetUserHomeInfo_ResponseAdapter {

  // Type: Checkpoints
   object Checkpoints : Adapter<GetUserHomeInfo.Checkpoints> {
     /**
      * A name's position in this list is the index selectName returns, so the branch numbers in
      * fromJson must follow the same order.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Checkpoints {
       // Stays null until the key is met; the !! below throws a NullPointerException when the
       // object carries no __typename.
       var __typename: String? = null
       // Scans keys until selectName gives an index the when does not handle, which breaks the
       // loop; any listed key found before that is stored.
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Moves the reader back to the start of this object so the fragment adapter reads every
       // field from the beginning, not from wherever the scan stopped. This only works on the
       // buffered reader that obj(true) in Data sets up. For {"__typename": "T", "a": 1}, the loop
       // stores "T", then the fragment rereads both keys.
       reader.rewind()
       // The fragment's fields sit beside __typename in the same JSON object, not under a key of
       // their own, so the fragment parses this same object.
       val discountCheckpoints = DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.Checkpoints(
         __typename = __typename!!,
         discountCheckpoints = discountCheckpoints
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Checkpoints
     ) {
       // Writes __typename first, then lets the fragment adapter append its fields to the same
       // open object, producing the flat shape that fromJson expects.
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       DiscountCheckpointsImpl_ResponseAdapter.DiscountCheckpoints.toJson(writer, customScalarAdapters, value.discountCheckpoints)
     }
   }

  // Type: Configuration
   object Configuration : Adapter<GetUserHomeInfo.Configuration> {
     /**
      * Same single-name list as in Checkpoints; index 0 is the only handled branch.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Configuration {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Same rewind-and-delegate step as Checkpoints; Data wraps this adapter with obj(true) so
       // there is a buffered object to go back over.
       reader.rewind()
       val configuration = ConfigurationImpl_ResponseAdapter.Configuration.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.Configuration(
         __typename = __typename!!,
         configuration = configuration
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Configuration
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       ConfigurationImpl_ResponseAdapter.Configuration.toJson(writer, customScalarAdapters, value.configuration)
     }
   }

  // Type: Data
   object Data : Adapter<GetUserHomeInfo.Data> {
     /**
      * Each name's index is its branch number in fromJson. A new field has to be appended here
      * with a matching branch; inserting in the middle shifts every later index onto the wrong
      * field.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "user",
       "userRewardProvider",
       "userGrocery",
       "userRewardData",
       "userPaymentMethods",
       "configuration",
       "discountConfig",
       "checkpoints",
       "getReceiptSummaries",
       "openApp",
       "surveys"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Data {
       // Every field is nullable and starts as null, so a key missing from the response stays null
       // in the result instead of failing.
       var user: GetUserHomeInfo.User? = null
       var userRewardProvider: GetUserHomeInfo.UserRewardProvider? = null
       var userGrocery: GetUserHomeInfo.UserGrocery? = null
       var userRewardData: GetUserHomeInfo.UserRewardData? = null
       var userPaymentMethods: GetUserHomeInfo.UserPaymentMethods? = null
       var configuration: GetUserHomeInfo.Configuration? = null
       var discountConfig: GetUserHomeInfo.DiscountConfig? = null
       var checkpoints: GetUserHomeInfo.Checkpoints? = null
       var getReceiptSummaries: GetUserHomeInfo.GetReceiptSummaries? = null
       var openApp: Boolean? = null
       var surveys: GetUserHomeInfo.Surveys? = null
       while (true) {
         // obj(true) is used for exactly the six types whose fromJson rewinds (User, UserGrocery,
         // UserRewardData, Configuration, DiscountConfig, Checkpoints), because they must be
         // buffered first. The list-holding and enum-holding types are read straight through with
         // obj(false). nullable() turns a JSON null into a null field. Example: {"user": null,
         // "openApp": true} sets user to null in branch 0 and openApp to true in branch 9, leaving
         // the other nine fields null.
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
           1 -> userRewardProvider = UserRewardProvider.obj(false).nullable().fromJson(reader, customScalarAdapters)
           2 -> userGrocery = UserGrocery.obj(true).nullable().fromJson(reader, customScalarAdapters)
           3 -> userRewardData = UserRewardData.obj(true).nullable().fromJson(reader, customScalarAdapters)
           4 -> userPaymentMethods = UserPaymentMethods.obj(false).nullable().fromJson(reader, customScalarAdapters)
           5 -> configuration = Configuration.obj(true).nullable().fromJson(reader, customScalarAdapters)
           6 -> discountConfig = DiscountConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
           7 -> checkpoints = Checkpoints.obj(true).nullable().fromJson(reader, customScalarAdapters)
           8 -> getReceiptSummaries = GetReceiptSummaries.obj(false).nullable().fromJson(reader, customScalarAdapters)
           // openApp is a scalar, so it uses the nullable boolean adapter directly rather than an
           // obj wrapper.
           9 -> openApp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           10 -> surveys = Surveys.obj(false).nullable().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       return GetUserHomeInfo.Data(
         user = user,
         userRewardProvider = userRewardProvider,
         userGrocery = userGrocery,
         userRewardData = userRewardData,
         userPaymentMethods = userPaymentMethods,
         configuration = configuration,
         discountConfig = discountConfig,
         checkpoints = checkpoints,
         getReceiptSummaries = getReceiptSummaries,
         openApp = openApp,
         surveys = surveys
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Data
     ) {
       // Writes all eleven fields, null ones as JSON null, in the same order as RESPONSE_NAMES.
       // Each field uses the same obj and nullable wrappers as fromJson, so a written response
       // reads back the same way.
       writer.name("user")
       User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
       writer.name("userRewardProvider")
       UserRewardProvider.obj(false).nullable().toJson(writer, customScalarAdapters, value.userRewardProvider)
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
       writer.name("getReceiptSummaries")
       GetReceiptSummaries.obj(false).nullable().toJson(writer, customScalarAdapters, value.getReceiptSummaries)
       writer.name("openApp")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.openApp)
       writer.name("surveys")
       Surveys.obj(false).nullable().toJson(writer, customScalarAdapters, value.surveys)
     }
   }

  // Type: DiscountConfig
   object DiscountConfig : Adapter<GetUserHomeInfo.DiscountConfig> {
     /**
      * Holds only __typename; the discount settings come from the fragment after the rewind.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.DiscountConfig {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds so the DiscountSettings fragment adapter can reread the whole buffered object.
       reader.rewind()
       val discountSettings = DiscountSettingsImpl_ResponseAdapter.DiscountSettings.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.DiscountConfig(
         __typename = __typename!!,
         discountSettings = discountSettings
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.DiscountConfig
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       // The fragment writes its fields into the object already opened by the obj wrapper in Data.
       DiscountSettingsImpl_ResponseAdapter.DiscountSettings.toJson(writer, customScalarAdapters, value.discountSettings)
     }
   }

  // Type: GetReceiptSummaries
   object GetReceiptSummaries : Adapter<GetUserHomeInfo.GetReceiptSummaries> {
     val RESPONSE_NAMES: List<String> = listOf(
       "receipts"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.GetReceiptSummaries {
       // No __typename is selected and there is no rewind, so Data can read this object unbuffered
       // with obj(false).
       var receipts: List<GetUserHomeInfo.Receipt>? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // Every element is a Receipt, whose fromJson rewinds, so each element gets its own
           // obj(true) buffer; an empty array yields an empty list.
           0 -> receipts = Receipt.obj(true).list().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // The !! makes the receipts key required: an object without it throws, even though an empty
       // array is accepted.
       return GetUserHomeInfo.GetReceiptSummaries(
         receipts = receipts!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.GetReceiptSummaries
     ) {
       writer.name("receipts")
       // Uses the same per-element obj(true) wrapper as fromJson, so each receipt is written as
       // its own object.
       Receipt.obj(true).list().toJson(writer, customScalarAdapters, value.receipts)
     }
   }

  // Type: Receipt
   object Receipt : Adapter<GetUserHomeInfo.Receipt> {
     /**
      * Read only to capture __typename before the ReceiptSummary fragment takes over.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Receipt {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds the element's own buffer, set up by obj(true) in GetReceiptSummaries, so the
       // fragment sees the whole receipt.
       reader.rewind()
       val receiptSummary = ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.Receipt(
         __typename = __typename!!,
         receiptSummary = receiptSummary
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Receipt
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       ReceiptSummaryImpl_ResponseAdapter.ReceiptSummary.toJson(writer, customScalarAdapters, value.receiptSummary)
     }
   }

  // Type: Survey
   object Survey : Adapter<GetUserHomeInfo.Survey> {
     /**
      * Read only to capture __typename before the Survey fragment takes over.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Survey {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds the buffer that obj(true) in Surveys creates for this element, so the fragment
       // parses the full object.
       reader.rewind()
       val survey = SurveyImpl_ResponseAdapter.Survey.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.Survey(
         __typename = __typename!!,
         survey = survey
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Survey
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       SurveyImpl_ResponseAdapter.Survey.toJson(writer, customScalarAdapters, value.survey)
     }
   }

  // Type: Surveys
   object Surveys : Adapter<GetUserHomeInfo.Surveys> {
     val RESPONSE_NAMES: List<String> = listOf(
       "surveys"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.Surveys {
       // Same shape as GetReceiptSummaries: a single list key, with no rewind at this level.
       var surveys: List<GetUserHomeInfo.Survey>? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // Each element is buffered separately because Survey rewinds after reading __typename.
           0 -> surveys = Survey.obj(true).list().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Throws if the surveys key is absent; the enclosing Data field can still be null when the
       // whole surveys object is null.
       return GetUserHomeInfo.Surveys(
         surveys = surveys!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.Surveys
     ) {
       writer.name("surveys")
       // Writes with the same per-element wrapper used for reading.
       Survey.obj(true).list().toJson(writer, customScalarAdapters, value.surveys)
     }
   }

  // Type: User
   object User : Adapter<GetUserHomeInfo.User> {
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.User {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds so the BeUserInfo fragment rereads the object buffered by obj(true) in Data.
       reader.rewind()
       val beUserInfo = BeUserInfoImpl_ResponseAdapter.BeUserInfo.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.User(
         __typename = __typename!!,
         beUserInfo = beUserInfo
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.User
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       // The fragment's fields follow __typename in one flat object.
       BeUserInfoImpl_ResponseAdapter.BeUserInfo.toJson(writer, customScalarAdapters, value.beUserInfo)
     }
   }

  // Type: UserGrocery
   object UserGrocery : Adapter<GetUserHomeInfo.UserGrocery> {
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.UserGrocery {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds so the GroceryInfo fragment rereads the object buffered by obj(true) in Data.
       reader.rewind()
       val groceryInfo = GroceryInfoImpl_ResponseAdapter.GroceryInfo.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.UserGrocery(
         __typename = __typename!!,
         groceryInfo = groceryInfo
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.UserGrocery
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       GroceryInfoImpl_ResponseAdapter.GroceryInfo.toJson(writer, customScalarAdapters, value.groceryInfo)
     }
   }

  // Type: UserPaymentMethod
   object UserPaymentMethod : Adapter<GetUserHomeInfo.UserPaymentMethod> {
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.UserPaymentMethod {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds the element buffer created by obj(true) in UserPaymentMethods, so the BePayMethod
       // fragment reads the full element.
       reader.rewind()
       val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.UserPaymentMethod(
         __typename = __typename!!,
         bePayMethod = bePayMethod
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.UserPaymentMethod
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
     }
   }

  // Type: UserPaymentMethods
   object UserPaymentMethods : Adapter<GetUserHomeInfo.UserPaymentMethods> {
     /**
      * The inner key repeats the outer field name; Data reads the outer object and this adapter
      * reads the list inside it.
      */
     val RESPONSE_NAMES: List<String> = listOf(
       "userPaymentMethods"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.UserPaymentMethods {
       var userPaymentMethods: List<GetUserHomeInfo.UserPaymentMethod>? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // Each payment method rewinds, so every element is wrapped in obj(true) even though the
           // outer object uses obj(false).
           0 -> userPaymentMethods = UserPaymentMethod.obj(true).list().fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Throws if the inner userPaymentMethods key is missing; an empty array gives an empty
       // list.
       return GetUserHomeInfo.UserPaymentMethods(
         userPaymentMethods = userPaymentMethods!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.UserPaymentMethods
     ) {
       writer.name("userPaymentMethods")
       UserPaymentMethod.obj(true).list().toJson(writer, customScalarAdapters, value.userPaymentMethods)
     }
   }

  // Type: UserRewardData
   object UserRewardData : Adapter<GetUserHomeInfo.UserRewardData> {
     val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.UserRewardData {
       var __typename: String? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // Rewinds so the UserRewardData fragment rereads the object buffered by obj(true) in Data.
       reader.rewind()
       val userRewardData = UserRewardDataImpl_ResponseAdapter.UserRewardData.fromJson(reader, customScalarAdapters)
       return GetUserHomeInfo.UserRewardData(
         __typename = __typename!!,
         userRewardData = userRewardData
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.UserRewardData
     ) {
       writer.name("__typename")
       StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
       UserRewardDataImpl_ResponseAdapter.UserRewardData.toJson(writer, customScalarAdapters, value.userRewardData)
     }
   }

  // Type: UserRewardProvider
   object UserRewardProvider : Adapter<GetUserHomeInfo.UserRewardProvider> {
     val RESPONSE_NAMES: List<String> = listOf(
       "provider"
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
     GetUserHomeInfo.UserRewardProvider {
       // Holds one enum value decoded by the RewardProvider adapter. There is no rewind here, so
       // Data reads this object with obj(false).
       var provider: RewardProvider? = null
       while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> provider = RewardProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
           else -> break
         }
       }
       // The !! makes provider required: an object without it throws a NullPointerException.
       return GetUserHomeInfo.UserRewardProvider(
         provider = provider!!
       )
     }

     override fun toJson(
       writer: JsonWriter,
       customScalarAdapters: CustomScalarAdapters,
       value: GetUserHomeInfo.UserRewardProvider
     ) {
       writer.name("provider")
       // Writes the enum through the same adapter that reads it, so reading and writing share one
       // mapping.
       RewardProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
     }
   }
}
