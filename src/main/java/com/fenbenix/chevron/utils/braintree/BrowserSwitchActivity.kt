/*
 * Relays a redirect back into the app: each resume forwards the intent's data to the activity
 * class held by the Braintree helper, bringing an existing instance to the top, then finishes,
 * even when no class is set.
 */
package com.fenbenix.chevron.utils.braintree

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.anal.SfmcInAppMessagesReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

class BrowserSwitchActivity : AppCompatActivity() {

    @Inject
    lateinit var brainTreeHelper: BrainTreeHelper
    @Inject
    lateinit var prefs: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps onResume reading the newest redirect's data rather than that of the intent that
        // first started the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        "onResume, data = ${intent.data}"
        brainTreeHelper.kClass?.let {
            startActivity(Intent(this, it.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setData(intent.data))
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        SFMCSdk.requestSdk(SfmcInAppMessagesReadyListener(prefs, this))
    }
}
