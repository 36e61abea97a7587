/*
 * Makes web URLs in a TextView open as Custom Tabs. Each transformation linkifies the view's
 * current text, then swaps every URLSpan for a CustomTabUrlSpan over the same range. Views that
 * are not TextViews, or text that is not Spannable, get the source back unchanged.
 */
package com.fenbenix.chevron.utils.custom

import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

object CustomTabLinkTransformationMethod : TransformationMethod {
  override fun getTransformation(source: CharSequence, view: View): CharSequence? {
    if (view is TextView) {
      val textView = view
      // This works on the view's current text, not on the source argument.
      Linkify.addLinks(textView, Linkify.WEB_URLS)
      if (textView.text != null && textView.text is Spannable) {
        val spannable = textView.text as Spannable
        // getSpans also returns subclasses, so CustomTabUrlSpans from an earlier pass are found
        // and rewrapped here with the same URL.
        val spans = spannable.getSpans(0, textView.length(), URLSpan::class.java)
        for (span in spans.reversed()) {
          // The range is read before removal, because a removed span no longer has a position.
          val start = spannable.getSpanStart(span)
          val end = spannable.getSpanEnd(span)
          spannable.removeSpan(span)
          spannable.setSpan(CustomTabUrlSpan(span.url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
      }
    }
    return source
  }

  override fun onFocusChanged(
      view: View,
      sourceText: CharSequence,
      focused: Boolean,
      direction: Int,
      previouslyFocusedRect: Rect?,
  ) {}
}
