/*
 * Retry timing for VenmoDeepLinkProcessor: two extra attribution reads, after a 3-second initial
 * wait and 5 seconds apart.
 */
@file:JvmName("VenmoDeepLinkProcessorKt")

package com.fenbenix.chevron.viewModel.misc

import java.util.concurrent.TimeUnit

internal const val EXTRA_ATTEMPTS = 2
internal val INITIAL_DELAY = TimeUnit.SECONDS.toMillis(3)
internal val ATTEMPT_DELAY = TimeUnit.SECONDS.toMillis(5)
