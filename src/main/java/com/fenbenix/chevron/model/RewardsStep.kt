/*
 * Pairs a points value with a cents-per-gallon value. It is kotlinx-serializable and
 * Compose-stable.
 */
package com.fenbenix.chevron.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class RewardsStep(
    val pts: Int,
    val centsPerGallon: Int
)
