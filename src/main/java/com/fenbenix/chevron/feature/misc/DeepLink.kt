package com.fenbenix.chevron.feature.misc

import android.os.Bundle

/**
 * Represents a deep link.
 *
 * @param type Type of the deep link
 * @param bundle Optional data for the deep link
 */
data class DeepLink @JvmOverloads constructor(val type: DeepLinkViewModel.DeepLinkType, val bundle: Bundle? = null)
