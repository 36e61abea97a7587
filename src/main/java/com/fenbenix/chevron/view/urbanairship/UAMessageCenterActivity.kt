package com.fenbenix.chevron.view.urbanairship

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActMessageCenterBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.urbanairship.UAMessageCenterViewModel
import com.urbanairship.messagecenter.MessageCenterFragment

class UAMessageCenterActivity : BaseChevronActivity<UAMessageCenterViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Puts a new MessageCenterFragment in the container on first creation; on
        // recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.msg_center_container, MessageCenterFragment())
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart rather than onCreate, so each return to this screen is recorded
        // again.
        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    override fun init(): UAMessageCenterViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(UAMessageCenterViewModel::class.java)
        DataBindingUtil.setContentView<ActMessageCenterBinding>(this, R.layout.act_message_center)
        // The layout's binding takes the live message center's view model; this screen binds none.
        setToolbarTitle(R.string.inbox)

        return viewModel
    }
}
