/*
 * When the field gains focus, it schedules ContactFragment's scroll-to-bottom on svContact after
 * 100 ms, and losing focus does nothing.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.View
import com.fenbenix.chevron.databinding.FrgContactBinding

class ScrollOnFocusListener(
  private val binding: FrgContactBinding,
) : View.OnFocusChangeListener {

  override fun onFocusChange(view: View?, gained: Boolean) {
    if (!gained) return
    binding.svContact.postDelayed({ ContactFragment.Companion.scrollToBottomAction(binding) }, 100L)
  }
}
