package com.fenbenix.chevron.selections

import apollo.selections.helpers.TextAndPathHelpers
import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.UserRewardData

object PurchaseFuelRollbackVoucherSelections {
  val purchaseFuelRollbackVoucherField: List<CompiledField> = TextAndPathHelpers.buildFieldList(
    CompiledField.Builder(name = "purchaseFuelRollbackVoucher", type = UserRewardData.type),
    ReturnFuelRollbackVoucherSelections.__fragmentSelections
  )
}
