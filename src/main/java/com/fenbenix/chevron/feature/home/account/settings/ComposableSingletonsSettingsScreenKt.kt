/*
 * Keeps a single shared composable lambda, built once from SettingsComposableLambda with argument
 * 9 and created as untracked.
 */
package com.fenbenix.chevron.feature.home.account.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.account.receipts.SettingsComposableLambda

internal object ComposableSingletonsSettingsScreenKt {
    @JvmField
    val lambda: ComposableLambda =
        composableLambdaInstance(-207807207, false, SettingsComposableLambda(9))
}
