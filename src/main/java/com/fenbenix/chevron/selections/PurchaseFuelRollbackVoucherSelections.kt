package com.fenbenix.chevron.selections

import com.apollographql.apollo3.api.CompiledField
import com.fenbenix.chevron.type.UserRewardData

object PurchaseFuelRollbackVoucherSelections {
  val purchaseFuelRollbackVoucherField: List<CompiledField> = SelectionBuilders.buildFieldList(
    CompiledField.Builder(name = "purchaseFuelRollbackVoucher", type = UserRewardData.type),
    ReturnFuelRollbackVoucherSelections.__fragmentSelections
  )
}
