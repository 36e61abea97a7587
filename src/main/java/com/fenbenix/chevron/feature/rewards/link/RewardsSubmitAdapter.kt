/*
 * Turns a callback argument into a Submit interaction for onSubmit: kind 0 ignores the argument
 * and submits null, and any other kind casts it to String.
 */
package com.fenbenix.chevron.feature.rewards.link

class RewardsSubmitAdapter(
    private val onSubmit: (LinkRewardsInteraction) -> Unit,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                onSubmit(LinkRewardsInteraction.Submit(null))
            }
            else -> {
            onSubmit(LinkRewardsInteraction.Submit(p1 as String))
            }
        }
    }
}
