/*
 * Converts the JSON response of the GetPayMethods query to and from its Kotlin model classes, with
 * one adapter object per nested JSON object. Data reads two optional objects: UserPaymentMethods,
 * which wraps a required list of UserPaymentMethod, and Configuration, which wraps an optional
 * PaymentMethods. UserPaymentMethod and PaymentMethods each read __typename, rewind, and pass the
 * same JSON object to a fragment adapter, so their callers wrap them with obj(true), a buffered
 * reader that can rewind. toJson writes the same keys in the same order and lets each fragment
 * adapter write its fields into the enclosing object.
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
import com.fenbenix.chevron.GetPayMethods
import com.fenbenix.chevron.fragment.BePayMethodImpl_ResponseAdapter
import com.fenbenix.chevron.fragment.PaymentMethodConfigurationImpl_ResponseAdapter

object GetPayMethods_ResponseAdapter {
  object Data : Adapter<GetPayMethods.Data> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "userPaymentMethods",
        "configuration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayMethods.Data {
      var userPaymentMethods: GetPayMethods.UserPaymentMethods? = null
      var configuration: GetPayMethods.Configuration? = null

      // Fields are accepted in any order, and the loop ends on the first result that is not a
      // listed index. A field that never appeared stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) is enough because UserPaymentMethods and Configuration never rewind at
          // their own level. nullable() turns a JSON null into a null property.
          0 -> userPaymentMethods = UserPaymentMethods.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> configuration = Configuration.obj(false).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }


      return GetPayMethods.Data(
          userPaymentMethods,
          configuration
      )
    }

    /**
     * Both keys are always written, and the nullable wrapper writes a JSON null for a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayMethods.Data) {
      writer.name("userPaymentMethods")
      UserPaymentMethods.obj(false).nullable().toJson(writer, customScalarAdapters, value.userPaymentMethods)

      writer.name("configuration")
      Configuration.obj(false).nullable().toJson(writer, customScalarAdapters, value.configuration)

    }
  }

  object UserPaymentMethod : Adapter<GetPayMethods.UserPaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayMethods.UserPaymentMethod {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      // After the rewind the fragment adapter reads the whole object again, __typename included.
      // Rewinding needs the buffered reader from obj(true) in UserPaymentMethods.
      val bePayMethod = BePayMethodImpl_ResponseAdapter.BePayMethod.fromJson(reader, customScalarAdapters)

      // __typename!! makes __typename required: an object without it fails here with a
      // NullPointerException.
      return GetPayMethods.UserPaymentMethod(
               __typename!!,
          bePayMethod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayMethods.UserPaymentMethod) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written first, so the fragment's fields go into the same JSON object as
      // __typename.
      BePayMethodImpl_ResponseAdapter.BePayMethod.toJson(writer, customScalarAdapters, value.bePayMethod)
    }
  }

  object UserPaymentMethods : Adapter<GetPayMethods.UserPaymentMethods> {
    val RESPONSE_NAMES: List<String> = listOf(
    "userPaymentMethods"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayMethods.UserPaymentMethods {
      var userPaymentMethods: List<GetPayMethods.UserPaymentMethod>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that UserPaymentMethod.fromJson can rewind. Because
          // there is no nullable(), neither the list nor any element may be JSON null.
          0 -> userPaymentMethods = UserPaymentMethod.obj(true).list().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // The !! makes the list required: an object without userPaymentMethods fails here with a
      // NullPointerException.
      return GetPayMethods.UserPaymentMethods(
               userPaymentMethods!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayMethods.UserPaymentMethods) {
      writer.name("userPaymentMethods")
      UserPaymentMethod.obj(true).list().toJson(writer, customScalarAdapters, value.userPaymentMethods)
    }
  }

  object Configuration : Adapter<GetPayMethods.Configuration> {
    val RESPONSE_NAMES: List<String> = listOf(
    "paymentMethods"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayMethods.Configuration {
      var paymentMethods: GetPayMethods.PaymentMethods? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is buffered for the same reason as the list elements, because PaymentMethods
          // rewinds to feed its fragment adapter.
          0 -> paymentMethods = PaymentMethods.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return GetPayMethods.Configuration(
          paymentMethods
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayMethods.Configuration) {
      writer.name("paymentMethods")
      PaymentMethods.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethods)

    }
  }

  object PaymentMethods : Adapter<GetPayMethods.PaymentMethods> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayMethods.PaymentMethods {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object
      reader.rewind()
      val paymentMethodConfiguration = PaymentMethodConfigurationImpl_ResponseAdapter.PaymentMethodConfiguration.fromJson(reader, customScalarAdapters)

      // __typename is required here as well, while paymentMethodConfiguration comes from whatever
      // the fragment adapter built.
      return GetPayMethods.PaymentMethods(
               __typename!!,
          paymentMethodConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayMethods.PaymentMethods) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaymentMethodConfigurationImpl_ResponseAdapter.PaymentMethodConfiguration.toJson(writer, customScalarAdapters, value.paymentMethodConfiguration)
    }
  }
}
