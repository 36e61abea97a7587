/*
 * Chrome client for a web view shown inside a dialog. A page closing its window dismisses that
 * dialog. A page opening a new window gets a fresh web view, which the activity shows in another
 * dialog.
 */
package com.fenbenix.chevron.view.misc

import android.app.Dialog
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import webview.WebViewTransportRunnable

class DialogWebChromeClient(
    private val dialog: Dialog,
    private val activity: WebContentActivity
) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        dialog.dismiss()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        if (view != null && transport != null) {
            val childView = WebView(activity)
            // showWebViewAsDialog invokes this runnable only after the new dialog has been shown.
            activity.showWebViewAsDialog(
                childView,
                WebViewTransportRunnable(
                    transport,
                    childView,
                    resultMsg
                )
            )
            // True accepts the new window; false, when the parent view or transport is missing,
            // refuses it.
            return true
        }
        return false
    }
}
