/*
 * Turns one integer variant into one of many single-argument callbacks used by the receipts,
 * referral, settings, privacy and home screens. Each call casts its argument to the type that
 * variant expects, so a null or wrongly typed argument makes the cast throw. Most variants only
 * return Unit; variant 9 builds a filter label, and variant 28 and above negate an Int.
 */
package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.chevron.feature.common.selector.SelectorItemViewModel
import com.fenbenix.chevron.feature.home.account.referral.ReferralCodeBottomSheetInteraction
import com.fenbenix.chevron.feature.home.account.settings.SettingsInteractions
import com.fenbenix.chevron.feature.home.info.PrivacyAndTermsScreenInteractions
import com.fenbenix.chevron.feature.home.main.HomeInteraction
import com.fenbenix.chevron.feature.home.main.content.offers.HomeOfferInteraction
import com.fenbenix.chevron.feature.home.main.header.HomeHeaderInteractions
import com.fenbenix.chevron.feature.home.main.navigation.HomeNavigationInteractions
import com.fenbenix.chevron.model.ReceiptSummary

// Shared callback implementation; the variant picks which callback this instance acts as.
class ReceiptsCallbacks(val variant: Int): Function1<Any?, Any?> {
  /**
   * The result depends only on the variant fixed at construction and the argument; no state is
   * kept between calls.
   */
  override fun invoke(p1: Any?): Any? {
    return when (variant) {
      // Variants 0 through 6 all expect a ReceiptSummary and do nothing beyond the cast.
      0 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      1 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      2 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      3 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      4 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      5 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      6 -> {
        val p = p1 as ReceiptSummary
        Unit
      }
      7 -> {
        // Variants 7 and 8 expect ReceiptsInteractions instead.
        val p = p1 as ReceiptsInteractions
        Unit
      }
      8 -> {
        val p = p1 as ReceiptsInteractions
        Unit
      }
      9 -> {
        // Builds a label from the selector value, so a value of "date" gives "filter_by_date".
        val p = p1 as SelectorItemViewModel
        "filter_by_${p.value}"
      }
      10 -> {
        val p = p1 as ReferralCodeBottomSheetInteraction
        Unit
      }
      11 -> {
        val p = p1 as SettingsInteractions
        Unit
      }
      // Variants 12 through 17 share the PrivacyAndTermsScreenInteractions argument type.
      12 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      13 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      14 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      15 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      16 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      17 -> {
        val p = p1 as PrivacyAndTermsScreenInteractions
        Unit
      }
      // Variants 18 to 22 and 23 to 27 expect the same five argument types in the same order.
      18 -> {
        val p = p1 as HomeNavigationInteractions
        Unit
      }
      19 -> {
        val p = p1 as ReferralCodeBottomSheetInteraction
        Unit
      }
      20 -> {
        val p = p1 as HomeHeaderInteractions
        Unit
      }
      21 -> {
        val p = p1 as HomeInteraction
        Unit
      }
      22 -> {
        val p = p1 as HomeOfferInteraction
        Unit
      }
      23 -> {
        val p = p1 as HomeNavigationInteractions
        Unit
      }
      24 -> {
        val p = p1 as ReferralCodeBottomSheetInteraction
        Unit
      }
      25 -> {
        val p = p1 as HomeHeaderInteractions
        Unit
      }
      26 -> {
        val p = p1 as HomeInteraction
        Unit
      }
      27 -> {
        val p = p1 as HomeOfferInteraction
        Unit
      }
      // Variant 28 and every other unlisted variant negate the argument, so 5 gives -5, while
      // Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
      28 -> -(p1 as Int)
      else -> -(p1 as Int)
    }
  }
}
