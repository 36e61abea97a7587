/*
 * Pairs a deep link type with an optional Bundle that defaults to null.
 */
package com.fenbenix.chevron.feature.misc

import android.os.Bundle

/**
 * JvmOverloads also gives Java callers a constructor without the bundle.
 */
data class DeepLinkAction @JvmOverloads constructor(
    val type: DeepLinkViewModel.DeepLink,
    val bundle: Bundle? = null
)
