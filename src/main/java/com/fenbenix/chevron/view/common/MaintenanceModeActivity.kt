/*
 * Screen shown while maintenance mode is on. It watches the manager's maintenanceMode flow and
 * opens HomeActivity as soon as the flow reports false. It also intercepts in-app messages from
 * the marketing SDK between onStart and onStop. In release builds every message is blocked and its
 * id is added to the dismissed-message store. In debug builds no listener is set.
 */
package com.fenbenix.chevron.view.common

import extensions.zapify
import preferences.DismissedMessageStore
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.BuildConfig
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.view.home.HomeActivity
import javax.inject.Inject

class MaintenanceModeActivity : AppCompatActivity() {

    @Inject lateinit var prefs: DismissedMessageStore
    @Inject lateinit var maintenanceModeManager: MaintenanceModeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        zapify()
        super.onCreate(savedInstanceState)
        // Collection only runs while the activity is at least started, so the switch to
        // HomeActivity cannot happen while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            maintenanceModeManager.maintenanceMode.collect { maintenanceModeIsOn ->
                if (!maintenanceModeIsOn) {
                    startActivity(Intent(this@MaintenanceModeActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
        // Draws content behind the system bars, so the Compose screen must handle the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent { MaintenanceModeScreen() }
    }

    override fun onStart() {
        super.onStart()
        // Copied into a local nullable value so the anonymous listener below can capture it and
        // null-check it.
        val prefs: DismissedMessageStore? = this.prefs
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                // In debug builds the listener is cleared, so this screen does not block messages.
                if (BuildConfig.DEBUG) {
                    it.inAppMessageManager.setInAppMessageListener(null)
                    this::class.simpleName
                } else {
                    it.inAppMessageManager.setInAppMessageListener(object : InAppMessageManager.EventListener {
                        override fun shouldShowMessage(message: InAppMessage): Boolean {
                            // Every in-app message is suppressed and remembered as dismissed
                            if (prefs != null) {
                                // Read-modify-write on a set, so ids are not duplicated: with {a}
                                // stored, message b gives {a,b}, and a later a leaves {a,b}
                                // unchanged.
                                val dismissedMessages = prefs.getDismissedMessages().toMutableSet()
                                dismissedMessages.add(message.id())
                                prefs.setDismissedMessages(dismissedMessages)
                            }
                            message.id()
                            this@MaintenanceModeActivity::class.simpleName
                            // Returning false tells the SDK not to display the message.
                            return false
                        }

                        override fun didShowMessage(message: InAppMessage) {
                        }

                        override fun didCloseMessage(message: InAppMessage) {
                        }
                    })
                    this::class.simpleName
                }
            }
        }
    }

    override fun onStop() {
        // The listener is cleared while stopped; onStart sets it again.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.inAppMessageManager.setInAppMessageListener(null)
            }
        }
        // The listener is cleared before the superclass stop handling runs.
        super.onStop()
    }
}
