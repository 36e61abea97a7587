/*
 * Runs the settings screen on the secure base activity: createViewModel binds act_settings, routes
 * navigation and permission-request events to observers and sets the toolbar. Each onStart works
 * out whether notifications may be posted and hands this to the view model. onPermissionResult
 * handles the outcome of the notification permission request. deleteAccount and editPin open their
 * screens and record the tap as an in-page click.
 */
package com.fenbenix.chevron.view.home.account

import ActivityContract.BaseViewModel
import viewmodel.SettingsViewModel
import handlers.SettingsNavigationObserver
import handlers.SettingsPermissionObserver
import bindings.SettingsBinding
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.security.pin.EditPinCodeActivity
import com.fenbenix.core.utils.CoreAnalytics
import events.EventObserver
import kotlinx.coroutines.launch
import secure.BaseSecureActivity

class SettingsActivity : BaseSecureActivity() {

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        val binding = DataBindingUtil.setContentView<SettingsBinding>(this, R.layout.act_settings)
        viewModel.navigation.observe(this, EventObserver(SettingsNavigationObserver(this)))
        viewModel.permissionRequest.observe(this, EventObserver(SettingsPermissionObserver(this)))

        setupToolbar(R.string.settings, R.drawable.ic_back)

        binding.viewModel = viewModel
        return viewModel
    }

    fun deleteAccount(v: View) {
        launchActivity(DeleteAccountActivity::class)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun editPin(v: View) {
        launchActivity(EditPinCodeActivity::class)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    /**
     * This runs on every start, so a permission changed in system settings while the screen was
     * hidden is seen on return.
     */
    override fun onStart() {
        super.onStart()

        val viewModel = getViewModel() as SettingsViewModel

        // Before Android 13 (TIRAMISU) posting notifications needs no runtime permission, so it
        // counts as enabled; from 13 on the value follows the current grant.
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notifyPerm = Manifest.permission.POST_NOTIFICATIONS
            ContextCompat.checkSelfPermission(
                this,
                notifyPerm
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

        // The flag is set synchronously before the coroutine starts, so it is already current when
        // updatePermissionRequest runs in viewModelScope.
        viewModel.notificationsEnabled = notificationsEnabled
        viewModel.viewModelScope.launch {
            viewModel.updatePermissionRequest(notificationsEnabled)
        }
    }

    override fun onPermissionResult(permission: String, granted: Boolean) {
        super.onPermissionResult(permission, granted)

        // Results for any other permission are left to the base class alone.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            val viewModel = getViewModel() as SettingsViewModel
            // The preference switch is turned off whatever the result. When the permission is
            // denied, the app settings screen opens.
            viewModel.notificationPrefs.enabled.set(false)
            if(!granted) openAppSettings()
        }
    }
}
