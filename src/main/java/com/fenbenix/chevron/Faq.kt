/*
 * Describes a GraphQL query with no variables that fetches FAQ categories, each holding question
 * and answer items. The client takes the operation text, name and id from the companion constants
 * through document(), name() and id(). It decodes responses into the nested Data, GetFaq and
 * FaqItem classes with the adapter from adapter(). rootField() supplies the compiled selection
 * tree rooted at the query type.
 */
package com.fenbenix.chevron

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.fenbenix.chevron.adapter.Faq_ResponseAdapter
import com.fenbenix.chevron.selections.FaqSelections
import com.fenbenix.chevron.type.GraphQlRootQuery

class Faq : Query<Faq.Data> {
  /**
   * The class has no properties, so every Faq equals any other object of exactly the same class.
   * hashCode hashes the class, which keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): ObjectAdapter<Data> = Faq_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = GraphQlRootQuery.type
    return CompiledField.Builder(
      "data", type
    ).selections(
      FaqSelections.getFaqFields
    ).build()
  }

  /**
   * Both the list and each entry are nullable, so callers must handle a null list as well as null
   * categories inside it.
   */
  data class Data(
    /**
     * Get a list of FAQ questions from graphQL
     */
    val getFaq: List<GetFaq?>?
  ) : Query.Data

  data class FaqItem(
    val answer: String,
    val question: String
  )

  data class GetFaq(
    val category: String,
    val faqItems: List<FaqItem?>?
  )

  companion object {
    /**
     * Returned by document(). Its fields mirror the shapes of Data, GetFaq and FaqItem below.
     */
    val OPERATION_DOCUMENT: String =
        "query Faq { getFaq { category faqItems { answer question } } }"

    val OPERATION_ID: String = "9432a598a50831881e57b4207face20b871ccc5cfad8b3bd441b0bcbe5d00dbc"

    val OPERATION_NAME: String = "Faq"
  }
}
