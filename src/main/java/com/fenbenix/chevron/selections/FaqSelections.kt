/*
 * Describes, as Apollo compiled selections, the getFaq result: a list of sections, each with a
 * non-null category and a list of items that each carry a non-null question and answer.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.FaqItemType
import com.fenbenix.chevron.type.FaqSection
import com.fenbenix.chevron.type.GraphQLString

object FaqSelections {
  val answerAndQuestionFields: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "answer",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "question",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Refers to answerAndQuestionFields, so it must stay declared below it; object properties
   * initialize top to bottom, and an earlier reference would read null.
   */
  val categoryAndFaqItemsFields: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "category",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "faqItems",
          type = FaqItemType.faqItemType.list()
      ).selections(answerAndQuestionFields).build()
  )

  val getFaqFields: List<CompiledField> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
          name = "getFaq",
          type = FaqSection.faqSectionType.list()
      ),
      categoryAndFaqItemsFields
  )
}
