package com.belnevio.sse.datacollection.snapshots

import kotlin.Pair

private fun zeroValue(): Int = 0

private fun oneValue(): Int = 1

private fun twoValue(): Int = 2

private fun fiftyThreeValue(): Int = 53

internal suspend fun gsmInfo(): Pair<String, String> {
    val pair = SpoofHistorySnapshot.getGsmInfo()
    // Constant check; the branch has no effect on the result.
    if ((fiftyThreeValue() + oneValue()) * fiftyThreeValue() % twoValue() != zeroValue()) {
        (oneValue() + fiftyThreeValue()) * fiftyThreeValue() % twoValue()
    }
    // (53 + 1) * 53 = 2862 is even, so the check never runs its body and pair returns unchanged.
    return pair
}
