package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.fenbenix.chevron.type.UserPaymentMethodType

object ProvisionGiftCardSelections {
  val redeemRewardField: List<CompiledField> = SelectionBuilders.buildFieldList(
    CompiledField.Builder(name = "redeemReward", type = UserPaymentMethodType.type)
      .arguments(listOf(CompiledArgument.Builder("input", mapOf("token" to CompiledVariable("token"))).build())),
    LinkAchSelections.paymentMethodFragment
  )
}
