/*
 * Hosts a full-screen web view whose URL, toolbar title, analytics screen data and optional flow
 * type come from intent extras built by the companion. setupViewModel reads those extras, picks
 * the toolbar icon and web view client by flow type, and binds the URL through the view model.
 * Pages that open new windows are shown by showWebViewAsDialog in separate dialogs wired to the
 * dialog clients. Each of those dialogs is dismissed when the activity is destroyed. Back
 * navigation asks for confirmation in the SYPI flow and otherwise walks web history before
 * leaving.
 */
package com.fenbenix.chevron.view.misc

import viewmodel.WebContentViewModel
import databinding.ActWebContentBinding
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import webview.AchWebViewClient
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.core.utils.CoreAnalytics
import base.BaseViewModel

class WebContentActivity : BaseChevronActivity() {

    enum class FlowType {
        SYPI,
        ACH,
        INBOX
    }

    companion object {

        private const val URL_EXTRA = "URL_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val FLOW_TYPE = "FLOW_TYPE"
        private const val SCREEN_DATA_EXTRA = "SCREEN_DATA_EXTRA"

        fun buildArgs(url: String, screenData: CoreAnalytics.ScreenData, flowType: FlowType?) =
            buildArguments(url, screenData, R.string.empty, flowType)

        fun buildArguments(
            url: String,
            screenData: CoreAnalytics.ScreenData,
            @StringRes title: Int,
            flowType: FlowType?
        ) =
            Bundle().apply {
                putString(URL_EXTRA, url)
                putInt(TITLE_EXTRA, title)
                // A null flow type leaves the key absent, so the activity reads null back and gets
                // the default back icon, plain client and history navigation.
                if (flowType == null) {
                    remove(FLOW_TYPE)
                } else {
                    putSerializable(FLOW_TYPE, flowType)
                }
                putParcelable(SCREEN_DATA_EXTRA, screenData)
            }
    }

    lateinit var binding: ActWebContentBinding
    /**
     * Set in setupViewModel and read by onBackPressed and DialogWebViewClient; stays null when no
     * flow type was passed.
     */
    var flowType: FlowType? = null

    override fun navigateToHome() {
        // no-op
    }

    override fun setupViewModel(): BaseViewModel {
        // API 33 added the typed getSerializableExtra; older versions use the untyped one with a
        // cast that yields null for another type.
        flowType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(FLOW_TYPE, FlowType::class.java)
        } else {
            intent.getSerializableExtra(FLOW_TYPE) as? FlowType
        }

        // Only SYPI gets the close icon; ACH, INBOX and null all get back.
        val icon = if (flowType == FlowType.SYPI) R.drawable.ic_close else R.drawable.ic_back

        // The content view must be inflated before binding.webView is configured below.
        binding = DataBindingUtil.setContentView(this, R.layout.act_web_content)
        val viewModel: WebContentViewModel =
            ViewModelProvider(this, viewModelFactory)[WebContentViewModel::class.java]

        // The typed getParcelableExtra is used only from API 34; below that a mismatched type
        // casts to null and setScreenName is skipped.
        val screenData: CoreAnalytics.ScreenData? = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra(SCREEN_DATA_EXTRA, CoreAnalytics.ScreenData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(SCREEN_DATA_EXTRA) as? CoreAnalytics.ScreenData
        }
        if (screenData != null) {
            viewModel.setScreenName(screenData.name, screenData.appSection)
        }

        // A missing title extra falls back to R.string.empty.
        setupToolbar(intent.getIntExtra(TITLE_EXTRA, R.string.empty), icon)

        binding.webView.webChromeClient = ProgressWebChromeClient(this, icon)
        // Only ACH gets AchWebViewClient; other flows use a default client, which loads links
        // inside this web view.
        binding.webView.webViewClient = if (flowType == FlowType.ACH) {
            AchWebViewClient(this)
        } else {
            WebViewClient()
        }

        with(binding.webView.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            // With multiple windows enabled, WebView asks the chrome client's onCreateWindow for
            // new windows instead of reusing this one.
            setSupportMultipleWindows(true)
        }

        // The URL is only stored in the view model's field; nothing here calls loadUrl directly.
        viewModel.url.set(intent.getStringExtra(URL_EXTRA))

        binding.viewModel = viewModel
        return viewModel
    }

    override fun onBackPressed() {
        when (flowType) {

            FlowType.SYPI -> {
                createAlertDialog(null).apply {
                    setMessage(R.string.end_sypi_session)
                    // Calls the inherited back handling, bypassing this override so the prompt is
                    // not shown again.
                    setPositiveButton(R.string.yes) {
                        super.onBackPressed()
                    }
                    setNegativeButton(R.string.cancel)
                }.show()
            }

            else -> {
                // Web history is consumed first; back leaves the activity only once there is no
                // earlier page.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * The runnable, if any, runs only after the dialog is shown. DialogWebChromeClient passes one
     * for new windows, and DialogWebViewClient passes null.
     */
    fun showWebViewAsDialog(webView: WebView, runnable: (() -> Unit)?) {
        val dialog = Dialog(this, R.style.DialogTheme_Wide)
        // A view can have only one parent, so the web view is detached before becoming the
        // dialog's content; otherwise setContentView would throw.
        val accountView = webView.parent
        if (accountView != null && accountView is ViewGroup) {
            accountView.removeView(webView)
        }

        dialog.setContentView(webView)

        // Ties this dialog to the activity lifecycle so it is dismissed on destroy.
        lifecycle.addObserver(DialogDismissObserver(dialog))

        // Replaces the view's clients so closes, new windows and navigations are handled against
        // this dialog.
        webView.webViewClient = DialogWebViewClient(dialog, this)
        webView.webChromeClient = DialogWebChromeClient(dialog, this)

        // Settings mirror the main web view so child windows can run scripts and open further
        // windows.
        with(webView.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }

        // For a finishing activity nothing is shown and the runnable does not run.
        if (!isFinishing) {
            try {
                dialog.show()
                // Sized after show so the dialog window fills the screen in both directions.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                runnable?.invoke()
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }
}
