/*
 * Hosts the settings screen. It draws the view model's state with Compose and turns one-shot
 * view-model events into platform actions: an alert for biometrics and the notification-permission
 * flow for push. Events are collected only while the activity is at least started, and each is
 * consumed so it runs once. On Android 13 and later, enabling push may first ask for the
 * notification permission, whose answer comes back through onPermissionResult. Every start reads
 * the permission again and hands it to the view model.
 */
package com.fenbenix.chevron.feature.home.account.settings

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsViewModel>() {

    override val viewModel by viewModels<SettingsViewModel>()

    // region BaseChevronActivity
    override fun onPermissionResult(permission: String, granted: Boolean) {
        super.onPermissionResult(permission, granted)
        if (permission == POST_NOTIFICATIONS) {
            // Turns the push item off and marks it not allowed first, so a refused request leaves
            // the switch off; only a grant goes on to enablePushNotifications.
            viewModel.state.update { it.copy(pushItem = it.pushItem.copy(isEnabled = false, isAllowed = false)) }

            if (granted) {
                enablePushNotifications()
            }
        }
    }
    // endregion BaseChevronActivity

    // region ComponentActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val events = viewModel.events
        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so no alert or permission
            // request starts while the activity is in the background.
            events.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
                // each event is handled only once
                val settingsEvent = event?.consume() ?: return@collect
                when (settingsEvent) {
                    SettingsEvents.BiometricsRequested -> {
                        // Builds a confirmation alert whose positive button hands control to
                        // SettingsAlertAction with argument 2.
                        BaseChevronActivity.createAlert(this@SettingsActivity).apply {
                            setTitleRes(2131951748)
                            builder.setMessage(2131951745)
                            addPositiveButtonRes(2131951747, SettingsAlertAction(this@SettingsActivity, 2))
                            addNegativeButtonRes(2131951746)
                        }.show()
                    }

                    SettingsEvents.PushEnabled -> {
                        // Below Android 13 there is no runtime notification permission, so only
                        // newer versions that lack it must ask; the answer arrives in
                        // onPermissionResult.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            ContextCompat.checkSelfPermission(this@SettingsActivity, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermission(POST_NOTIFICATIONS)
                        } else {
                            // Permission is already held or not needed, so notifications are
                            // switched on directly.
                            pushNotificationsManager.setNotificationsEnabled(true)
                        }
                    }
                }
            }
        }

        enableEdgeToEdge()
        // The content reads everything from the same view model that the event collector above
        // listens to.
        setContent { View(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // check for notifications permission
            val allowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(this@SettingsActivity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }
            // Done on every start, so a permission changed in system settings while away is seen
            // when the user returns.
            pushNotificationsAllowed = allowed
            setCurrentUserInfo(allowed)
        }
    }
    // endregion ComponentActivity
}
