/*
 * Web view client for dialog-hosted windows. In the ACH flow it dismisses the dialog once a fixed
 * OAuth page finishes loading. On each navigation it makes sure the dialog is showing.
 */
package com.fenbenix.chevron.view.misc

import android.app.Dialog
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DialogWebViewClient(
    private val dialog: Dialog,
    private val activity: WebContentActivity
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        if (activity.flowType == WebContentActivity.FlowType.ACH) {
            // A null URL is matched as an empty string, so it never closes the dialog.
            if ("https://cdn.plaid.com/link/v2/stable/oauth.html" in (url ?: "")) {
                dialog.dismiss()
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.let {
            request?.run {
                // message is built but not logged
                "shouldOverrideUrlLoading in window: $url"

                // Reopens the view in a new dialog only if this one is no longer showing.
                if (!dialog.isShowing) {
                    activity.showWebViewAsDialog(view, null)
                }
                // Returning false lets the web view load the request itself.
                return false
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
