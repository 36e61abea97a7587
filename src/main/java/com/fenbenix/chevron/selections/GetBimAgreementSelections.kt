/*
 * Describes the bimAgreement result: a nullable payload with a required boolean state and an
 * optional agreementUrl, passed with the root field to SelectionBuilders.buildFieldList.
 */
package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.fenbenix.chevron.type.BimAgreementPayload
import com.fenbenix.chevron.type.GraphQLBoolean
import com.fenbenix.chevron.type.GraphQLString

object GetBimAgreementSelections {
  /**
   * Only state carries notNull(), so agreementUrl may be null in a returned payload.
   */
  val stateAndAgreementUrlFields: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "state",
          type = GraphQLBoolean.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "agreementUrl",
          type = GraphQLString.type
      ).build()
  )

  val bimAgreementFields: List<CompiledField> = SelectionBuilders.buildFieldList(
      CompiledField.Builder(
          name = "bimAgreement",
          type = BimAgreementPayload.type
      ),
      stateAndAgreementUrlFields
  )
}
