/*
 * Shows the contact topics and sends a chosen topic either to a separate activity or to a contact
 * form, along with the current store and request type. Both values are kept in the arguments
 * bundle through the two delegates, so every read and write goes through that bundle and survives
 * recreation. Listeners registered in onCreate let other screens update the values through
 * fragment results.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import navigation.launchActivity
import navigation.openFragment
import viewmodel.BaseViewModel
import base.BaseActivity
import contact.ContactViewModel
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.data.StationsHolder
import com.fenbenix.chevron.model.Store
import java.io.Serializable

/**
 * Lists the contact topics. The store starts out as the nearest station and the
 * request type can be changed through fragment results.
 */
class ContactFragment : BaseActivity() {

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)

    //region Properties
    private var store: Store? by StoreBundleDelegate()
    /**
     * The arguments keys are the property names, "store" and "requestType".
     */
    private var requestType: RequestType? by RequestTypeBundleDelegate()
    //endregion

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

       // A null bundle means a fresh start, so the nearest station is taken only then. After
       // recreation, the store already saved in the arguments is kept.
       if (bundle == null) {
           store = StationsHolder.getNearestStation()
       }

        //region Passing Items between Fragments
        setFragmentResultListener("SELECTED_REQUEST_TYPE") { _, result ->
            val requestType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.getSerializable("REQUEST_TYPE", RequestType::class.java) else
                @Suppress("DEPRECATION") result.getSerializable("REQUEST_TYPE") as? RequestType
            // A missing result, or one that is not a RequestType, leaves the earlier request type
            // in place.
            requestType?.let {
                this.requestType = it
            }
        }

        setFragmentResultListener("SELECTED_STATION") { _, result ->
            val station = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                result.getParcelable("SELECTED_STATION", Store::class.java) else
                @Suppress("DEPRECATION") result.getParcelable("SELECTED_STATION") as? Store
            // Unlike the request type, a null station is assigned here, and the delegate then
            // removes the store key.
            store = station
        }
        //endregion
    }


    override fun onTopicSelected(topic: Serializable) {
        // The cast throws if topic is not a ContactTopic.
        when (topic as ContactTopic) {
            ContactTopic.TECHRON_ACCOUNT -> {
                launchActivity(CallSynchronyActivity::class)
            }
            else -> {
                // Passes the values read from the arguments at this moment, so any result received
                // earlier is included.
                val contactFormFragment = ContactFormFragment.newInstance(store, topic, requestType)
                openFragment(contactFormFragment)
            }
        }
    }
}
