/*
 * Hosts a WebView screen whose behaviour depends on a FlowType read from the launching intent.
 * createViewModel reads the extras that createArguments writes, sets up the toolbar and picks a
 * WebViewClient per flow. In the ACH flow, that client returns a payment source id as the activity
 * result and finishes; in the INBOX flow, it hands store links and chevronpay URLs to other
 * screens. A shared chrome client feeds load progress to the view model and opens popup windows,
 * which in the ACH flow go into full-screen dialogs built by showWebViewAsDialog, and those
 * dialogs can nest further dialogs. flowType is set once in createViewModel and read later by the
 * clients and by handleBack.
 */
package com.fenbenix.chevron.feature.misc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActWebContentBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.utils.brand
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.CoreAnalytics

class WebContentActivity : BaseChevronActivity<WebContentViewModel>() {

    /**
     * Null when the extra is missing or not a FlowType; null takes the else branch of every when
     * below.
     */
    private var flowType: FlowType? = null
    private lateinit var binding: ActWebContentBinding

    @Suppress("LongMethod")
    override fun createViewModel(): WebContentViewModel {
        // API 33 and up use the typed overload; older versions use the untyped call, and the as?
        // cast turns a wrong type into null.
        flowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FLOW_TYPE_EXTRA, FlowType::class.java)
        } else {
            intent.getSerializableExtra(FLOW_TYPE_EXTRA)
        } as? FlowType
        // Only SYPI gets the send icon; ACH, INBOX and null all get the back icon.
        val iconRes = when (flowType) {
            FlowType.SYPI -> R.drawable.ic_icon_send
            else -> R.drawable.ic_go_back
        }

        // binding must be assigned here because the clients and handleBack all reach the page
        // through binding.webView.
        binding = DataBindingUtil.setContentView(this, R.layout.act_web_content)
        val model = ViewModelProvider(this, viewModelFactory).get(WebContentViewModel::class.java)

        // Missing or mistyped screen data leaves screenName and sourceName at whatever the model
        // already holds.
        val screenData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(SCREEN_DATA_EXTRA, CoreAnalytics.ScreenData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(SCREEN_DATA_EXTRA) as? CoreAnalytics.ScreenData
        }
        if (screenData != null) {
            model.screenName = screenData.name
            model.sourceName = screenData.appSection
        }

        // TITLE_EXTRA holds a string resource id, not text; without it the contact_us string is
        // used.
        val title = getString(intent.getIntExtra(TITLE_EXTRA, R.string.contact_us))
        setupToolbar(iconRes, title)

        binding.webView.webViewClient = when (flowType) {
            FlowType.ACH -> object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    chevLog(request?.url.toString())
                    val url = request?.url
                    // The isOpaque check matters because Uri.getQueryParameter throws on opaque
                    // URIs. Example: a redirect to ".../done?userPaymentSourceId=abc123" ends the
                    // activity with RESULT_OK and "abc123" under Param.EV_PARAM.
                    if (url != null && !url.isOpaque && url.toString().contains("userPaymentSourceId=")) {
                        val sourceId = url.getQueryParameter("userPaymentSourceId")
                        val returnIntent = Intent().putExtra(Param.EV_PARAM, sourceId)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            FlowType.INBOX -> object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // orEmpty turns a null request into "", which matches neither branch and falls
                    // through to the default handling.
                    val url = request?.url?.toString().orEmpty()
                    if (url.startsWith("market://details?id=") || url.contains("://play.google.com/store/apps/details?id=")) {
                        chevLog("inbox redirects to Market ${url}")
                        openExternalUrl(url)
                        return true
                    } else if (url.contains("chevronpay")) {
                        chevLog("inbox redirects to deeplink ${url}")
                        // The original Uri is passed as the intent data; this activity stays open
                        // underneath DeepLinkActivity.
                        startActivity(Intent(this@WebContentActivity, DeepLinkActivity::class.java).setData(request?.url))
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            else -> WebViewClient()
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100 and is pushed into the view model's observable
                // progress field for the layout.
                viewModel.progress.set(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, titleString: String?) {
                // ACH and INBOX keep the title from the intent; every other flow replaces it with
                // the page title, and a null title becomes empty text.
                if (flowType != FlowType.ACH && flowType != FlowType.INBOX) {
                    this@WebContentActivity.setupToolbar(iconRes, titleString.orEmpty())
                }
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                chevLog(brand.toString())
                // WebView puts a WebViewTransport in resultMsg.obj; returning false reports that
                // no window was created.
                val newWebView = (resultMsg?.obj as? WebView.WebViewTransport)
                if (view == null || newWebView == null) return false

                return when (flowType) {
                    // Handing a new WebView to the transport and sending the message completes the
                    // page's window.open call.
                    FlowType.SYPI, FlowType.INBOX -> {
                        val popupView = WebView(this@WebContentActivity)
                        newWebView.webView = popupView
                        resultMsg?.sendToTarget()
                        true
                    }

                    FlowType.ACH -> {
                        val dialogWebView = WebView(this@WebContentActivity)
                        // The new window is handed over once the dialog is shown
                        val onCreate: () -> Unit = {
                            newWebView.webView = dialogWebView
                            resultMsg?.sendToTarget()
                        }
                        // In ACH, the dialog is shown first; only then does onCreate attach the
                        // transport, so the popup loads into a WebView that is already on screen.
                        showWebViewAsDialog(dialogWebView, onCreate)
                        true
                    }

                    else -> {
                        // Any other flow falls back to WebChromeClient's default, which declines
                        // the new window.
                        super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                    }
                }
            }
        }

        // JavaScript and DOM storage are on for the hosted pages; with multiple windows supported,
        // window.open and target=_blank links reach onCreateWindow instead of loading in place.
        with(binding.webView.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            // Enable multiple windows
            setSupportMultipleWindows(true)
        }

        // model.title receives the URL extra, which is null if the caller left it out.
        model.title.set(intent.getStringExtra(URL_EXTRA))
        binding.viewModel = model
        binding.lifecycleOwner = this
        return model
    }

    companion object {
        private const val FLOW_TYPE_EXTRA = "FLOW_TYPE"
        private const val URL_EXTRA = "URL_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val SCREEN_DATA_EXTRA = "SCREEN_DATA_EXTRA"

        /**
         * Writes the same keys createViewModel reads. A null flowType removes the key, so the
         * screen reads a null flow type.
         */
        fun createArguments(
            url: String,
            screenData: CoreAnalytics.ScreenData,
            title: Int = R.string.contact_us,
            flowType: FlowType?,
        ): Bundle {
            return Bundle().apply {
                putString(URL_EXTRA, url)
                putInt(TITLE_EXTRA, title)
                if (flowType == null) {
                    remove(FLOW_TYPE_EXTRA)
                } else {
                    putSerializable(FLOW_TYPE_EXTRA, flowType)
                }
                putParcelable(SCREEN_DATA_EXTRA, screenData)
            }
        }
    }

    /** The result extra of the ACH flow: the linked bank account's source id (AchHelper reads it). */
    object Param {
        const val EV_PARAM = "ACH_SOURCE_ID"
    }

    enum class FlowType {
        SYPI,
        ACH,
        INBOX,
    }

    fun onInitialized() {}

    /**
     * In SYPI, back always shows a confirmation and returns; choosing leave calls the base handler
     * directly, skipping WebView history. Other flows step back through page history first.
     */
    override fun handleBack() {
        if (flowType == FlowType.SYPI) return createBasicAlert(null).apply {
            builder.setMessage(R.string.your_transfer_is_not_complete_are_you_sure_to_leave_this_page)
            setPositiveButton(R.string.leave_now, { super@WebContentActivity.handleBack() })
            setNegativeButton(R.string.cancel)
        }.show()
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.handleBack()
        }
    }

    /**
     * Wraps the given WebView in a full-screen dialog with its own clients; onCreate, when given,
     * runs only after the dialog is shown.
     */
    private fun showWebViewAsDialog(
        @Suppress("LocalVariableName") _webView: WebView,
        onCreate: (() -> Unit)?,
    ) {
        val dialog = Dialog(this, R.style.FullscreenDialogTheme)

        // Remove existing parent if present
        (_webView.parent as? ViewGroup)?.removeView(_webView)

        dialog.setContentView(_webView)

        // Add lifecycle observer to clean up
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })

        _webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // In the ACH flow, the dialog closes once the OAuth page finishes loading in it.
                if (flowType == FlowType.ACH && url?.contains("https://cdn.plaid.com/link/v2/stable/oauth.html") == true) {
                    // close dialog
                    chevLog(brand.toString())
                    dialog.dismiss()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returns false so the dialog's WebView loads the URL itself; if that dialog was
                // already dismissed, the same view is wrapped in a fresh dialog first. A null view
                // or request falls back to the default.
                return view?.let {
                    request?.let {
                        chevLog(request.url.toString())
                        if (!dialog.isShowing) showWebViewAsDialog(view, null)
                        false
                    }
                } ?: super.shouldOverrideUrlLoading(view, request)
            }
        }

        _webView.webChromeClient = object : WebChromeClient() {
            // A page calling window.close() dismisses only this dialog.
            override fun onCloseWindow(window: WebView?) {
                dialog.dismiss()
            }

            // Popups opened from inside a dialog nest the same way as the ACH path above: a new
            // dialog is shown, then the transport is completed.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val newWebView = (resultMsg?.obj as? WebView.WebViewTransport)
                if (view == null || newWebView == null) return false
                chevLog(brand.toString())

                val dialogWebView = WebView(this@WebContentActivity)
                val onCreate: () -> Unit = {
                    newWebView.webView = dialogWebView
                    resultMsg?.sendToTarget()
                }
                showWebViewAsDialog(dialogWebView, onCreate)
                return true
            }
        }

        // Ensure settings are properly applied to new WebView
        with(_webView.settings) {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }

        // No dialog is shown while the activity is finishing. If show() throws BadTokenException,
        // onCreate is skipped, so the transport message is never sent.
        if (!isFinishing) {
            try {
                dialog.show()
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                onCreate?.invoke()
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }
}
