package com.belnevio.sse.utilities

import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Validates each distinct policy in its own coroutine and waits for all of them.
internal suspend fun CoroutineScope.validatePolicies(
    policies: Array<WhiteboxPolicy>,
    label: String,
    items: List<String>
): List<Unit> {
    // Equal policies are validated once, an empty array returns an empty list, and any failed
    // validation makes awaitAll throw.
    return policies.distinct()
        .map { async(fYU2klmvwCpBtGmIM4XR8.b3w5W4y6WRGIicwYACN8Vyl1) { WhiteBoxUtil.validatePolicy(it, label, items) } }.awaitAll()
}
