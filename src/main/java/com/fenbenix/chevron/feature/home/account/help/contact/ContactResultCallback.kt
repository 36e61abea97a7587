/*
 * Handles activity results for a ContactFragment, branching on the callbackId set at construction.
 * Id 0 reads a contact channel and a value and submits them through the fragment's viewModel. Any
 * other id reads a Store and writes it to the fragment, to a fragment result and to the viewModel.
 * Both branches ignore results that are not RESULT_OK.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.fenbenix.chevron.model.Store

class ContactResultCallback(private val fragment: ContactFragment, private val callbackId: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (callbackId) {
            0 -> { // picked contact channel and contact info
                when (val data = result.data) {
                    null -> {}
                    else -> {
                        // A cancelled or failed result returns before any extra is read, even when
                        // it carries data.
                        if (result.resultCode != Activity.RESULT_OK) {
                            return
                        }
                        // A missing or wrongly typed extra ends the handling silently, so nothing
                        // is submitted unless both a channel and a value are present.
                        val channel = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> data.getSerializableExtra("CHANNEL", ContactChannel::class.java)
                            else -> @Suppress("DEPRECATION") data.getSerializableExtra("CHANNEL")
                        } as? ContactChannel ?: return
                        val value = data.getStringExtra("CONTACT_INFO") ?: return
                        fragment.view?.findFocus()?.clearFocus()
                        when(channel) {
                            ContactChannel.PHONE -> fragment.viewModel.submit(phone = value)
                            ContactChannel.EMAIL -> fragment.viewModel.submit(email = value)
                        }
                    }
                }
            }
            else -> { // picked station
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A null intent, or a missing or non-Store extra, yields null, and that null
                    // is still written below, which clears any earlier selection.
                    val store: Store? = when {
                        data == null -> null
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> data.getParcelableExtra("SELECTED_STATION", Store::class.java)
                        else -> @Suppress("DEPRECATION") data.getParcelableExtra<Parcelable>("SELECTED_STATION") as? Store
                    }
                    fragment.store = store
                    // The whole extras bundle is passed on under the same key, and an empty Bundle
                    // is sent when the result has no data.
                    fragment.setFragmentResult("SELECTED_STATION", result.data?.extras ?: Bundle())
                    fragment.viewModel.store.set(store)
                }
            }
        }
    }
}
