package com.fenbenix.chevron.feature.home.account.help.contact

import com.fenbenix.chevron.databinding.FrgContactBinding

internal class ScrollToBottomRunnable(
    private val binding: FrgContactBinding
) : Runnable {
    /**
     * The target is the content's height. ScrollView clamps the target to the end of its content.
     */
    override fun run() {
        binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0)?.height ?: 0)
    }
}
