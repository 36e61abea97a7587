/*
 * Turns the ViewModel's keyboard, dialer and link events into platform actions for an activity.
 * onCreate subscribes to three event streams: keyboard states show or hide the soft input, dialer
 * requests resolve to a number string that goes to dialNumber, and link events go to
 * openExternalUrl. openExternalUrl and openCustomTab launch URLs and fall back to a browser
 * chooser when no app handles the intent. The dialog fragment base also calls dialNumber and
 * openExternalUrl on its host.
 */
package com.fenbenix.core.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.fenbenix.chevron.R
import com.fenbenix.core.utils.EventObserver

/**
 * A base activity that provides additional features for apps which perform
 * phone calls or open external links.
 *
 * The [dialNumber] or [openExternalUrl] methods will be automatically called in response to
 * the [BaseFenbenixPhoneViewModel.dialerRequest] and [BaseFenbenixPhoneViewModel.textInput]
 * events being emitted by the ViewModel.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFenbenixPhoneActivity<VM : BaseFenbenixPhoneViewModel> : BaseFenbenixActivity<VM>() {

    /**
     * Blank or whitespace-only numbers are ignored. Otherwise the number is appended to a tel:
     * URI, so "12345" becomes "tel:12345", and the user picks a dialer from a chooser that opens
     * the dial pad with that number.
     */
    open fun dialNumber(phoneNumber: String) {
        if (phoneNumber.isNotBlank()) {
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(Intent.createChooser(dialIntent, getString(R.string.title_choose_dialer)))
        }
    }

    fun openExternalUrl(url: String) {
        // Store links are first opened directly so that a store app can take them. Only when no
        // activity handles them is a browser chooser shown instead.
        if (url.startsWith("market://details?id=")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)),
                        getString(R.string.title_choose_browser)
                    )
                )
            }
        } else if (url.isNotBlank()) {
            // Any other non-blank URL goes straight to a browser chooser; a blank URL does
            // nothing.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)),
                    getString(R.string.title_choose_browser)
                )
            )
        }
    }

    /**
     * Observes the keyboard, dialer and link events of the ViewModel.
     */
    @CallSuper
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SHOW targets the activity's focused view. When that view does not report focus itself,
        // the focused view is looked up again from its root. Nothing happens when no view has
        // focus or no input method service is returned.
        viewModel.keyboardState.observe(this, EventObserver { state ->
            when (state) {
                BaseFenbenixPhoneViewModel.KeyboardState.SHOW -> {
                    val focusView = currentFocus
                    if (focusView == null) return@EventObserver
                    val inputMethod =
                        focusView.context.getSystemService(InputMethodManager::class.java)
                    if (inputMethod == null) return@EventObserver
                    if (focusView.hasFocus()) {
                        inputMethod.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        focusView.rootView.findFocus()
                            ?.let { inputMethod.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
                    }
                }

                BaseFenbenixPhoneViewModel.KeyboardState.HIDE -> {
                    // Hiding uses the decor view's window token, so the keyboard closes no matter
                    // which view in the window holds focus.
                    val focusView = window?.decorView
                    if (focusView == null) return@EventObserver
                    val inputMethod =
                        focusView.context?.getSystemService(InputMethodManager::class.java)
                    if (inputMethod == null) return@EventObserver
                    inputMethod.hideSoftInputFromWindow(focusView.windowToken, 0)
                }

                else -> Unit
            }
        })

        // The literal message wins; the string resource messageResId is read only when message is
        // null.
        viewModel.dialerRequest.observe(this, EventObserver { request ->
            val phoneNumber = request.message ?: getString(request.messageResId)
            dialNumber(phoneNumber)
        })

        viewModel.textInput.observe(this, EventObserver { url -> openExternalUrl(url) })
    }

    /**
     * Opens the URL in a Custom Tab with the app's toolbar and navigation bar colors and sharing
     * turned on. A URL that is blank, or whose parsing throws, is not opened.
     */
    fun openCustomTab(url: String, hasNewDocument: Boolean) {
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
        if (url.isNotBlank() && uri != null) {
            val customTabsColorParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(getColor(R.color.textColorUnactive))
                .setNavigationBarColor(getColor(R.color.colorSurface_toDim))
                .setNavigationBarDividerColor(getColor(R.color.colorOutlineVariant_toDim))
                .build()
            val intent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(customTabsColorParams)
                .setShareState(CustomTabsIntent.SHARE_STATE_ON).build()
            if (hasNewDocument) {
                // Assigning flags replaces any flags already on the Custom Tab intent with
                // FLAG_ACTIVITY_NO_HISTORY, so the tab is not kept in the task's history after the
                // user leaves it.
                intent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
            try {
                intent.launchUrl(this, uri)
            } catch (e: ActivityNotFoundException) {
                // When nothing can handle the Custom Tab launch, the already parsed URI is offered
                // through a plain view chooser.
                startActivity(
                    Intent.createChooser(Intent(Intent.ACTION_VIEW).setData(uri),
                        getString(R.string.title_choose_browser))
                )
            }
        } else "Unsupported link: $url"
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
