/*
 * Lets the user pick a store and returns it to the caller under STORE_SEARCH_RESULT_STORE_EXTRA.
 * Stores are requested in onCreate, and location outcomes from observeLocation are passed to the
 * view model. When storeSelected fires, the result is set at once, while finish waits
 * STORE_SEARCH_FINISH_DELAY milliseconds with touches blocked.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStoreContactSearchBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.contact.StoreContactSearchActivityViewModel
import com.fenbenix.common.utils.EventObserver
import android.content.Intent

class StoreContactSearchActivity :
    BaseChevronActivity<StoreContactSearchActivityViewModel>() {

    companion object {
        const val STORE_SEARCH_FINISH_DELAY = 300L

        const val STORE_SEARCH_RESULT_STORE_EXTRA =
            "STORE_SEARCH_RESULT_STORE_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.getStores()
    }

    override fun onResume() {
        super.onResume()

        // Play services are checked on every resume, not just at creation.
        checkPlayServices()
    }

    override fun onStart() {
        super.onStart()

        analyticsHelper.trackScreen(viewModel.trackingScreenName)
    }

    fun onLoggedOut() {
        // don't do anything
    }

    override fun init(): StoreContactSearchActivityViewModel {
        val viewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(StoreContactSearchActivityViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.act_store_contact_search
        ) as ActStoreContactSearchBinding

        binding.run {
            setViewModel(viewModel)
        }

        // The touch block stops a second tap from choosing another store during the 300 ms gap
        // before finish.
        viewModel.storeSelected.observe(this, EventObserver {
            // block touches until the delayed finish
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // The result is set before the delay, so it is already in place whenever the activity
            // ends.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(STORE_SEARCH_RESULT_STORE_EXTRA, it.store)
            })

            // Handler() with no argument uses the current thread's looper. Because LiveData
            // observers run on the main thread, that looper is the main one here.
            Handler().postDelayed({
                finish()
            }, STORE_SEARCH_FINISH_DELAY)
        })

        // The first lambda handles a location that was obtained, and the trailing one handles a
        // failure.
        observeLocation({ viewModel.onLocationTaken(it) }) {
            viewModel.onLocationFailed(it)
        }

        return viewModel
    }

}
