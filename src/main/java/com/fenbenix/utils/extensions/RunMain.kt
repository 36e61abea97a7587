package com.fenbenix.utils.extensions

import kotlinx.coroutines.Dispatchers

// Runs [block] on the main thread
fun runMain(block: () -> Unit) = launchWith(Dispatchers.Main) { block() }
