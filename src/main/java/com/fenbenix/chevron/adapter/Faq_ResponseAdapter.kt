/*
 * Converts a GraphQL FAQ response between JSON and the Faq model types, in both directions. Data
 * holds a list of GetFaq entries, and each entry holds a list of FaqItem entries. Reading goes
 * top-down: Data reads its GetFaq list, and each GetFaq reads its FaqItem list. Each fromJson
 * collects fields into locals before building the model, so fields may arrive in any order.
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
import com.fenbenix.chevron.Faq

public object Faq_ResponseAdapter {
  public object GetFaq : Adapter<Faq.GetFaq> {
    /**
     * selectName returns positions in this list, so reordering it changes which branch receives
     * each field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category", "faqItems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Faq.GetFaq {
      var `category`: String? = null
      var `faqItems`: List<Faq.FaqItem?>? = null
      // Fields are matched by name, so "faqItems" may come before "category". Any result other
      // than a listed index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `category` = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // The chain accepts null or a list whose elements are each null or a FaqItem object.
          1 -> `faqItems` = FaqItem.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null "category" leaves the local null, so `!!` throws NullPointerException.
      // An absent "faqItems" just yields null.
      return Faq.GetFaq(
        category = `category`!!,
        faqItems = `faqItems`
      )
    }

    /**
     * Writes only the fields; the surrounding object braces come from the obj wrapper used by the
     * parent adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Faq.GetFaq,
    ) {
      writer.`name`("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.`category`)

      writer.`name`("faqItems")
      // Uses the same chain as fromJson, so a null list or null elements are written back as JSON
      // null.
      FaqItem.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.`faqItems`)
    }
  }

  public object FaqItem : Adapter<Faq.FaqItem> {
    public val RESPONSE_NAMES: List<String> = listOf("answer", "question")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Faq.FaqItem {
      var `answer`: String? = null
      var `question`: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `answer` = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> `question` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; if either is absent, `!!` throws instead of building an item.
      return Faq.FaqItem(
        answer = `answer`!!,
        question = `question`!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Faq.FaqItem,
    ) {
      writer.`name`("answer")
      StringAdapter.toJson(writer, customScalarAdapters, value.`answer`)

      writer.`name`("question")
      StringAdapter.toJson(writer, customScalarAdapters, value.`question`)
    }
  }

  public object Data : Adapter<Faq.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getFaq")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Faq.Data {
      var `getFaq`: List<Faq.GetFaq?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `getFaq` = GetFaq.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // getFaq stays null when the key is absent from the response.
      return Faq.Data(
        getFaq = `getFaq`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Faq.Data,
    ) {
      writer.`name`("getFaq")
      GetFaq.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.`getFaq`)
    }
  }
}
