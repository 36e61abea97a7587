/*
 * Adds phone-only actions to the base activity: keyboard control, opening the dialer, external
 * links and Custom Tabs. onCreate subscribes to the phone view model's keyboard, dialer and URL
 * events and calls the matching methods below. Store links open directly, falling back to an app
 * chooser. Blank links or numbers are ignored, and Custom Tabs fall back to a chooser when no
 * browser supports them.
 */
package com.fenbenix.common.view.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils
import com.fenbenix.chevron.R
import com.fenbenix.common.utils.log
import com.fenbenix.common.viewModel.base.BaseFenbenixPhoneViewModel

abstract class BaseFenbenixPhoneActivity<VM : BaseFenbenixPhoneViewModel> : BaseFenbenixActivity<VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.keyboardState.observe(this, EventObserver {
            when (it) {
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> {
                    // Showing needs a focused view; hiding works on the activity whatever has
                    // focus.
                    currentFocus?.let {
                        KeyboardUtils.showKeyboard(it)
                    }
                }
                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> {
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        })

        viewModel.dialerRequested.observe(this, EventObserver {
            // A literal number wins; the resource id is read only when it is null.
            val phoneNumber = it.phoneNumber ?: getString(it.phoneNumberResId)
            openDialer(phoneNumber)
        })

        viewModel.externalUrlRequested.observe(this, EventObserver {
            openExternalUrl(it)
        })
    }

    fun openExternalUrl(url: String) {
        val openRegularUrl = { url: String ->
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)),
                    getString(R.string.open_with)
                )
            )
        }

        // Store links go straight to the store app; if none can handle them, the chooser is shown
        // instead.
        if (url.startsWith("market://details?id=")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            } catch (anfe: ActivityNotFoundException) {
                openRegularUrl(url)
            }
        } else {
            // Blank non-store URLs are dropped silently.
            if (url.isNotBlank()) {
                openRegularUrl(url)
            }
        }
    }

    fun openDialer(phoneNumber: String) {
        // A blank number does nothing, so the dialer never opens empty.
        if (phoneNumber.isNotBlank()) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(Intent.createChooser(intent, getString(R.string.open_dialer_title)))
        }
    }

    fun openCustomTab(url: String, noHistory: Boolean = false) {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }

        // A failed parse is treated like a blank link and only reported as a debug toast.
        if (url.isBlank() || uri == null) {
            showDebugToast("Unsupported link: $url")
            return
        }

        log("Opening Custom Chrome Tab with url: $url")
        val builder = CustomTabsIntent.Builder()

        val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
        builder.setToolbarColor(primaryColor)

        builder.addDefaultShareMenuItem()

        val customTabsIntent = builder.build()

        if (noHistory) {
            // Assignment replaces any flags the builder already set rather than adding to them.
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        try {
            customTabsIntent.launchUrl(this, uri)
        } catch (anfe: ActivityNotFoundException) {
            // The fallback chooser opens the same uri but without the toolbar color or share item.
            log("Browser that supports Custom Tabs is not installed on the device. Fallback to chooser.")
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW).setData(uri),
                    getString(R.string.open_with)
                )
            )
        }
    }
}
