/*
 * Holds composable lambdas for the ACH pay-method prompt. It defines a full-size icon in the
 * primary icon tint, a second icon in the secondary tint, and a sample AchPayMethodPromptView
 * whose callbacks do nothing. Both icons read their tint from AppTheme.palette, so they must be
 * composed inside the app theme.
 */
package com.fenbenix.chevron.feature.pay.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.compose.AppTheme
import com.fenbenix.utils.binding.StringFormatter

// The String argument is not used by the icon.
private val achPromptIcon: @Composable (String) -> Unit = {
    Icon(
        painterResource(R.drawable.circle_inside_border_two),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        tint = AppTheme.palette.iconTint,
    )
}

/**
 * Passes a null content description, so accessibility services skip this icon. It keeps Icon's
 * default size instead of filling its parent.
 */
private val achPromptTintedIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.chevron_right_black),
        contentDescription = null,
        tint = AppTheme.palette.secondaryIconTint,
    )
}

/**
 * Declared as a getter, so each read builds a new lambda. The description formats acct_num_value
 * with an empty argument array.
 */
private val achPromptPreview: @Composable ColumnScope.() -> Unit get() = {
    AchPayMethodPromptView(
        accountNumberDescription = StringFormatter(R.string.acct_num_value, arrayOf()),
        onReviewBankAccount = {},
        onEnterPaymentInfo = {},
    )
}
