/*
 * Holds the 15 second limit the smart link check waits for attribution.
 */
@file:JvmName("SmartLinkProcessorKt")

package com.fenbenix.chevron.utils

import java.util.concurrent.TimeUnit

val timeoutMillis = TimeUnit.SECONDS.toMillis(15)
