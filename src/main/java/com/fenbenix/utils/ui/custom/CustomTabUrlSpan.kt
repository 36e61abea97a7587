/*
 * Provides a URLSpan that opens its url in a themed Custom Tab with sharing enabled. When the url
 * is blank, cannot be parsed or no activity can handle the tab intent, it falls back to the plain
 * URLSpan click. Link colour and optional underline come from updateDrawState.
 */
package com.fenbenix.utils.ui.custom

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.fenbenix.chevron.R

class CustomTabUrlSpan(
    url: String,
    private val underline: Boolean = false
) : URLSpan(url) {

    /**
     * with(widget) makes context refer to the clicked view's context, which is used for the colour
     * lookups and to launch the tab.
     */
    override fun onClick(widget: View): Unit = with(widget) {
        val url = url
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            null
        }
        // A blank url or a parse exception skips the Custom Tab and falls back to the default
        // URLSpan click handling.
        if (url.isBlank() || uri == null) {
            super.onClick(widget)
            return
        }
        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.orange_light))
            .setNavigationBarColor(ContextCompat.getColor(context, R.color.anti_flash_white))
            .setNavigationBarDividerColor(ContextCompat.getColor(context, R.color.navigation_bar_divider))
            .build()

        // Create an intent builder
        val intentBuilder = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colorSchemeParams)
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)

        val customTabsIntent = intentBuilder.build()

        // ActivityNotFoundException means nothing can show the tab, so the default URLSpan click
        // handling is used instead.
        try {
            customTabsIntent.launchUrl(context, uri)
        } catch (ex: ActivityNotFoundException) {
            // No browser party
            super.onClick(widget)
        }
    }

    /**
     * The underline is only ever switched on here, so with underline false the paint keeps
     * whatever underline setting it already had.
     */
    override fun updateDrawState(drawState: TextPaint) {
        drawState.color = drawState.linkColor
        if (underline) {
            drawState.isUnderlineText = true
        }
    }
}
