/*
 * Holds one composable lambda, made once and reused, built from SettingsComposableLambda with
 * argument 8 and created as untracked.
 */
package com.fenbenix.chevron.feature.home.account.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenbenix.chevron.feature.home.account.receipts.SettingsComposableLambda

internal object ComposableSingletonsSettingsScreenArrowItemViewKt {
    /**
     * JvmField exposes it as a plain static field.
     */
    @JvmField
    val lambda: ComposableLambda =
        composableLambdaInstance(1629936688, false, SettingsComposableLambda(8))
}
