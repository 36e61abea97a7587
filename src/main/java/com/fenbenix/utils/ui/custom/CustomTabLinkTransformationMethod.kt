/*
 * Converts the link spans in a TextView's text into CustomTabUrlSpan instances so that tapping a
 * link opens it in a Custom Tab, and can run Linkify for web URLs first. getTransformation reads
 * and edits the view's own current text instead of the source argument. It returns that text when
 * it is Spannable; otherwise it returns the source unchanged. Focus changes are ignored.
 */
package com.fenbenix.utils.ui.custom

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

internal class CustomTabLinkTransformationMethod(
    private val linkify: Boolean,
    private val underline: Boolean
) : TransformationMethod {

    override fun getTransformation(
        source: CharSequence,
        view: View
    ): CharSequence {
        var result = source
        if (view is TextView) {
            if (linkify) {
                // Linkify adds URLSpans to the view's text in place, so the loop below converts
                // the detected web links along with any spans already present.
                Linkify.addLinks(view, Linkify.WEB_URLS)
            }
            if (view.text != null && view.text is Spannable) {
                val spannable = view.text as Spannable
                val sslen = view.length()
                val format = spannable.getSpans(0, sslen, URLSpan::class.java)
                // getSpans returns an array, so removing and re-adding spans inside the loop does
                // not disturb the iteration; CustomTabUrlSpan extends URLSpan, so a later call
                // finds these spans again and rebuilds them with the same url.
                for (span in format.reversed()) {
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    spannable.removeSpan(span)
                    spannable.setSpan(
                        CustomTabUrlSpan(
                            span.url,
                            underline
                        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                result = spannable
            }
        }
        return result
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit
}
