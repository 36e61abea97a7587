/*
 * Describes the help content for the card security-code fields as a closed set of fixed objects.
 * Each object carries a label string, a hint string, an illustration drawable, a private-label
 * flag and a pair of sizing weights. Callers pick one object and read its values, and none of the
 * objects holds mutable state.
 */
package com.fenbenix.chevron.feature.home.account.card.add

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenbenix.chevron.R

/**
 * The weights are plain floats with no layout logic here, for example 3f by 1f for Cvv against 1f
 * by 3f for AmExCid.
 */
sealed class AddCreditCardFieldHelp(
    @StringRes val labelRes: Int,
    @StringRes val hintRes: Int,
    @DrawableRes val iconRes: Int,
    val plcc: Boolean,
    val widthWeight: Float,
    val heightWeight: Float
) {
    data object Cvv : AddCreditCardFieldHelp(
        labelRes = R.string.cvv,
        hintRes = R.string.what_is_cvv,
        iconRes = R.drawable.ic_cvv3,
        plcc = false,
        widthWeight = 3f,
        heightWeight = 1f
    )
    data object AmExCid : AddCreditCardFieldHelp(
        labelRes = R.string.cid,
        hintRes = R.string.amex_what_is_cid,
        iconRes = R.drawable.ic_cvv_amex,
        plcc = false,
        widthWeight = 1f,
        heightWeight = 3f
    )

    /**
     * Same label, hint, icon and flag as PlccCreditCardCvv; the two differ only in heightWeight,
     * 3f here against 1f there.
     */
    data object PlccCvv : AddCreditCardFieldHelp(
        labelRes = R.string.plcc_cvv,
        hintRes = R.string.what_is_cvv,
        iconRes = R.drawable.ic_plcc_cvv,
        plcc = true,
        widthWeight = 1f,
        heightWeight = 3f
    )

    data object PlccCreditCardCvv : AddCreditCardFieldHelp(
        labelRes = R.string.plcc_cvv,
        hintRes = R.string.what_is_cvv,
        iconRes = R.drawable.ic_plcc_cvv,
        plcc = true,
        widthWeight = 1f,
        heightWeight = 1f
    )

    data object PlccCid : AddCreditCardFieldHelp(
        labelRes = R.string.plcc_cid,
        hintRes = R.string.plcc_enter_cvv,
        iconRes = R.drawable.ic_plcc_cvv_high,
        plcc = true,
        widthWeight = 1f,
        heightWeight = 3f
    )
}
