/*
 * Hosts the contact flow in a plain container layout and starts it at ContactTopicFragment.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.common.ContainerViewModel

class ContactActivity : BaseChevronActivity<ContainerViewModel>() {

    override fun createViewModel(): ContainerViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContainerViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_container)

        // After recreation the fragment manager restores the fragments it had, so returning here
        // keeps a second topic fragment from replacing them.
        if (savedInstanceState != null) return

        replaceFragment(ContactTopicFragment(), R.id.container, addToBackStack = false)
    }
}
