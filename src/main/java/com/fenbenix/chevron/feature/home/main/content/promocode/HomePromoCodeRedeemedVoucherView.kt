/*
 * Holds a composable BoxScope lambda that draws HomePromoCodeRedeemedVoucherView for STUB_VOUCHER,
 * with a HomeOfferKeyLambda built from 20 that remember keeps across recompositions.
 */
package com.fenbenix.chevron.feature.home.main.content.promocode

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenbenix.chevron.feature.home.main.content.HomeOfferKeyLambda
import com.fenbenix.chevron.model.RedeemPromoCodeResult

private val voucherViewLambda: @Composable BoxScope.() -> Unit = {
    HomePromoCodeRedeemedVoucherView(
        RedeemPromoCodeResult.STUB_VOUCHER,
        remember { HomeOfferKeyLambda(20) }
    )
}
