/*
 * A URLSpan whose click opens its link in a Custom Tab, with the app's primary colour as the
 * toolbar colour and a share menu item. When the URL is blank or cannot be parsed, or no browser
 * supports Custom Tabs, the click falls back to URLSpan's own handling. The Parcel constructor
 * restores the span from a parcel, as the parent class does.
 */
package com.fenbenix.chevron.utils.custom

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Parcel
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.fenbenix.chevron.R
import com.fenbenix.common.utils.log

class CustomTabUrlSpan : URLSpan {

  constructor(url: String) : super(url)
  constructor(src: Parcel) : super(src)

  override fun onClick(widget: View) {
    val url = url
    // A parse failure becomes null, which sends the click to the fallback branch below.
    val uri =
        try {
          Uri.parse(url)
        } catch (e: Exception) {
          null
        }

    if (url.isNotBlank() && uri != null) {
      log("Opening Custom Chrome Tab with url: $url")

      val intent: CustomTabsIntent =
          CustomTabsIntent.Builder()
              .setToolbarColor(ContextCompat.getColor(widget.context, R.color.colorPrimary))
              .addDefaultShareMenuItem()
              .build()

      try {
        intent.launchUrl(widget.context, uri)
      } catch (e: ActivityNotFoundException) {
        log(
            "Browser that supports Custom Tabs is not installed on the device. Fallback to default action.")
        // Falls back to URLSpan's own click handling.
        super.onClick(widget)
      }
    } else {
      log("Unsupported link: $url")
      super.onClick(widget)
    }
  }
}
