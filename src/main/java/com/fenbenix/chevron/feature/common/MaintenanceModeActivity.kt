/*
 * Shows a full-screen maintenance notice and leaves for the home screen once the maintenance flag
 * turns false. While the activity is started it collects the manager's maintenanceMode flow, and a
 * false value opens HomeActivity and finishes this screen. From onStart to onStop it installs an
 * in-app message listener that blocks each offered message and adds its id to the pending set in
 * preferences. onStop clears that listener.
 */
package com.fenbenix.chevron.feature.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.compose.AppTheme
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class MaintenanceModeActivity : AppCompatActivity() {

    @Inject
    lateinit var maintenanceModeManager: MaintenanceModeManager

    @Inject
    lateinit var prefs: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the collector
        // and onStart read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so navigation never fires while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                maintenanceModeManager.maintenanceMode
                    .collect {
                        // A true value does nothing and the notice stays. finish removes this
                        // screen so Back does not return to it.
                        if (!it) {
                            startActivity(Intent(this@MaintenanceModeActivity, HomeActivity::class.java))
                            finish()
                        }
                    }
            }
        }
        // Lets the content draw behind the system bars; the centered Column keeps the notice in
        // the middle of the full window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            MaintenanceMode()
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener below closes over this local rather than the field and touches it only
        // through a null check.
        val helper: PreferencesHelper? = prefs
        SFMCSdk.requestSdk { sdkReady ->
            sdkReady.mp {
                val isInAppMessagesEnabled = false
                // The flag is a constant false, so only the else branch runs and the blocking
                // listener is the one installed.
                if (isInAppMessagesEnabled){
                    it.inAppMessageManager.setInAppMessageListener(null)
                }
                else{
                    // Suppresses in-app messages here and records their ids as pending
                    it.inAppMessageManager.setInAppMessageListener(object :
                        InAppMessageManager.EventListener {

                        // Returning false keeps the message from showing. The stored id set is
                        // copied, extended and written back, so stored {"a"} with message "b"
                        // becomes {"a","b"}, and an id already present leaves the set unchanged.
                        override fun shouldShowMessage(message: InAppMessage) : Boolean {
                            helper?.let {
                                val pendingMessageIds = it.pendingInAppMessageIds.toMutableSet()
                                pendingMessageIds.add(message.id())
                                it.pendingInAppMessageIds = pendingMessageIds
                            }
                            return false
                        }

                        override fun didShowMessage(message: InAppMessage) {}

                        override fun didCloseMessage(message: InAppMessage) {}
                    })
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
        super.onStop()
    }
}

@Composable
fun MaintenanceMode() {
    // Fills the whole screen and centers its children on both axes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scales the drawable to the full width, with its height following the image's
        // proportions. A null description marks it as decorative for accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_maintenance_icon),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = stringResource(R.string.unavailable_service_one_liner),
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = AppTheme.typography.title,
            color = AppTheme.palette.primary,
            textAlign = TextAlign.Center
        )

        // The 44dp side padding makes the message narrower than the title above it.
        Text(
            text = stringResource(R.string.unavailable_service_message),
            modifier = Modifier
                .padding(start = 44.dp, top = 12.dp, end = 44.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = AppTheme.typography.body,
            color = AppTheme.palette.secondary,
            textAlign = TextAlign.Center
        )
    }
}
