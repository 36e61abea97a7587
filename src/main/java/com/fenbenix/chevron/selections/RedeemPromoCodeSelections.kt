/*
 * Compiled selections for the redeemPromoCode root field, which takes an input variable and
 * returns a RedeemPromoCodePayload. From that payload it reads a non-null FormattedMessage,
 * selecting its template and params. Each property is built from the one declared above it, so
 * their order is required for initialization.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.FormattedMessage
import com.fenbenix.chevron.type.GraphQLString
import com.fenbenix.chevron.type.RedeemPromoCodePayload

object RedeemPromoCodeSelections {
  /**
   * params may itself be null, but any entry present is non-null; template is always non-null.
   */
  @JvmField
  val __templateFields: List<CompiledField> = listOf(
      CompiledField.Builder(
        name = "params",
        type = GraphQLString.type.notNull().list()
      ).build()
      ,
      CompiledField.Builder(
        name = "template",
        type = GraphQLString.type.notNull()
      ).build()
    )

  @JvmField
  val __messageFields: List<CompiledField> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
        name = "message",
        type = FormattedMessage.formattedMessageType.notNull()
      ),
      __templateFields
    )

  @JvmField
  val __rootFields: List<CompiledField> = RootFieldSelections.build(
      CompiledArgument.Builder("input", CompiledVariable("input")),
      CompiledField.Builder(
        name = "redeemPromoCode",
        type = RedeemPromoCodePayload.type
      ),
      __messageFields
    )
}
