/*
 * Shows the account settings screen and keeps its push and biometric controls in step with what
 * the device allows. createViewModel gets SettingsViewModel, binds the layout to it and subscribes
 * to its biometric and push events, which either open a settings prompt or request the
 * notification permission and enable push. onStart recomputes pushAllowed from the current
 * permission state and passes it to setCurrentUserInfo. onPermissionDenied turns the push item off
 * when that permission is refused.
 */
package com.fenbenix.chevron.feature.home.account

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActSettingsBinding
import com.fenbenix.chevron.feature.security.auth.BaseAuthActivity
import com.fenbenix.chevron.feature.security.pin.EditPinCodeActivity
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver

class SettingsActivity: BaseAuthActivity<SettingsViewModel>() {

    override fun onPermissionDenied(permission: String, permanentlyDenied: Boolean) {
        super.onPermissionDenied(permission, permanentlyDenied)
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // Only a refusal of the notification permission is handled here, and it clears the
            // push toggle and saves the opt-out, as switching it off does. openAppSettings is
            // called only when the refusal is permanent.
            viewModel.pushNotificationsItem.checked.set(false)
            viewModel.pushNotificationsItem.onToggle?.invoke(false)
            if (permanentlyDenied) {
                openAppSettings()
            }
        }
    }

    override fun createViewModel(): SettingsViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActSettingsBinding>(this, R.layout.act_settings)

        with(viewModel) {
            biometricEvents.observe(this@SettingsActivity, EventObserver {
                createBasicAlert(null).apply {
                    setTitleResId(R.string.biometric_not_set_up_title)
                    builder.setMessage(R.string.biometric_not_set_up_message)
                    setPositiveButton(R.string.biometric_not_set_up_button) {
                        // The positive button opens the security settings screen and falls back to
                        // the general settings screen when no activity can handle that intent.
                        try {
                            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    }
                    setNegativeButton(R.string.close)
                    show()
                }
            })
            pushEvents.observe(this@SettingsActivity, EventObserver {
                // Android 13+ needs the notification permission before push can be enabled
                val pushPermissionMissing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(this@SettingsActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED

                // When the permission is still missing, push is not enabled on this event. A
                // refusal comes back through onPermissionDenied.
                if(pushPermissionMissing) {
                    requestMissingPermissions(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    val shouldEnablePush = true
                    // With the permission held, or not needed below Android 13, push is enabled
                    // through the push message manager once SFMCSdk.requestSdk hands over the SDK.
                    SFMCSdk.requestSdk { sdk ->
                        sdk.mp {
                            if (shouldEnablePush) {
                                it.pushMessageManager.enablePush()
                            } else {
                                it.pushMessageManager.disablePush()
                            }
                        }
                    }

                }
            })
        }

        setupToolbarFromResource(R.string.settings_activity_title)

        //bind viewmodel to layout
        binding.run {
            this.viewModel = viewModel
            // Setting lifecycleOwner lets the layout observe the view model's data and refresh
            // when it changes.
            this.lifecycleOwner = this@SettingsActivity
        }

        return viewModel
    }

    fun deleteAccount(v: View) {
        this.navigateTo(DeleteAccountActivity::class)
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun editPin(v: View) {
        this.navigateTo(EditPinCodeActivity::class)
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    override fun onStart() {
        super.onStart()
        // pushAllowed is recomputed on every start, so a permission granted or revoked in system
        // settings while this screen was hidden is seen when the user returns. Below Android 13 it
        // is always true.
        viewModel.pushAllowed = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true

        // setCurrentUserInfo runs in the view model's coroutine scope, so it is cancelled with the
        // view model rather than with the activity.
        viewModel.launchRequest {
            viewModel.setCurrentUserInfo(viewModel.pushAllowed)
        }
    }
}
