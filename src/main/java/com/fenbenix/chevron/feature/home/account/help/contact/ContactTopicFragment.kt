/*
 * Shows a chooser of contact topics and routes the pick: the account topic opens a calling
 * activity, and any other topic swaps a contact form into the container with the current station,
 * topic and request type. Station and request type live in argument-backed properties. The station
 * starts as the nearest station, and fragment results from other screens can overwrite either
 * value before a topic is picked.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.StationsHolder
import com.fenbenix.chevron.feature.common.ChooserFragment
import com.fenbenix.chevron.feature.common.NullableArgumentDelegate
import com.fenbenix.chevron.model.Store

class ContactTopicFragment : ChooserFragment<ContactTopic, ContactTopicViewModel>() {

    override fun createViewModel(): ContactTopicViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactTopicViewModel::class.java)

    private var store: Store? by NullableArgumentDelegate(Store::class)
    private var requestType: RequestType? by NullableArgumentDelegate(RequestType::class)

    override fun onItemChosen(item: ContactTopic) {
        when (item) {
            ContactTopic.TECHRON_ACCOUNT -> startActivity(this, CallSynchronyActivity::class)
            else -> fenbenixActivity?.replaceFragment(ContactFragment().also {
                it.store = store
                it.topic = item
                // Falls back to QUESTION when no request type result has been received.
                it.requestType = requestType ?: RequestType.QUESTION
            }, R.id.container)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds only on first creation, so a station restored after recreation is kept.
        if (savedInstanceState == null) {
            store = StationsHolder.nearestStation
        }

        setFragmentResultListener("SELECTED_REQUEST_TYPE") { _, bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("REQUEST_TYPE", RequestType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("REQUEST_TYPE") as? RequestType
            }
            // A missing or wrongly typed result leaves the earlier request type unchanged.
            data?.let { requestType = it }
        }

        setFragmentResultListener("SELECTED_STATION") { _, bundle ->
            store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable("SELECTED_STATION", Store::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("SELECTED_STATION") as? Store
            }
        }
    }
}
