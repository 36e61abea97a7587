/*
 * Turns HTML text into a Compose AnnotatedString by parsing it into an Android Spanned, copying
 * its characters and mapping the Android span types it recognises onto SpanStyle ranges. Image
 * spans become inline-content placeholders keyed by their source, so the caller must supply
 * matching inline content for them to show. The resource helpers first format a string resource
 * with its arguments. They then swap the highlight placeholder for the current LocalCoreColors
 * highlight as hex, and only then hand the HTML to annotatedString.
 */
package com.fenbenix.utils.ui.compose

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.core.text.HtmlCompat
import kotlin.reflect.jvm.jvmName

/**
 * Процессинг HTML-строки в Spanned, преобразование в AnnotatedString.
 * Можно указать базовый размер шрифта, для процесинга спанов RelativeSize.
 */
@Composable
fun annotatedString(text: String, baseSize: TextUnit): AnnotatedString {
    // Parsing runs only when the text changes; compact mode separates block elements by a single
    // newline.
    val spanned = remember(text) {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    // Rebuilt when spanned or baseSize changes.
    val result = remember(spanned, baseSize) {
        buildAnnotatedString {
            // Asking for Any returns every span over the whole text, so one array drives both
            // passes below.
            val allSpans = spanned.getSpans(0, spanned.length, Any::class.java)
            val imageSpans = allSpans.filterIsInstance<ImageSpan>()
            // First pass builds the text: plain runs are copied, and each image span's range is
            // replaced by a placeholder whose id is the img source.
            if (imageSpans.isNotEmpty()) {
                var last = 0
                imageSpans.forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    // Skips the copy when an image starts where the previous one ended, so no
                    // empty or backward range is appended.
                    if (start > last) {
                        append(spanned.subSequence(last, start))
                    }
                    val id = span.source
                    // An image with no source gets no placeholder, so its characters are simply
                    // left out.
                    if (!id.isNullOrEmpty()) {
                        appendInlineContent(id)
                    }
                    last = end
                }
                // Copies whatever text follows the last image.
                if (last < spanned.length) {
                    append(spanned.subSequence(last, spanned.length))
                }
            } else {
                // Without images the text is copied whole, so Spanned offsets match the built
                // string one to one.
                val plain = spanned.toString()
                append(plain)
            }
            // Second pass adds styles using the start and end offsets from the Spanned.
            allSpans.forEach { span ->
                if (span is ImageSpan) return@forEach // пропустим - ImageSpan уже добавлены как inline content
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                when (span) {
                    is StyleSpan -> {
                        // Only bold, italic and bold-italic are mapped; any other style value adds
                        // nothing.
                        when (span.style) {
                            Typeface.BOLD ->
                                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)

                            Typeface.ITALIC ->
                                addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)

                            Typeface.BOLD_ITALIC ->
                                addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ),
                                    start,
                                    end
                                )
                        }
                    }

                    is StrikethroughSpan ->
                        addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)

                    is UnderlineSpan ->
                        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)

                    is ForegroundColorSpan ->
                        addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)

                    is RelativeSizeSpan -> {
                        // With an unspecified base size, relative spans are dropped and the text
                        // keeps its surrounding size; for example, 16.sp with sizeChange 1.5 gives
                        // 24.sp.
                        if (baseSize != TextUnit.Unspecified) {
                            addStyle(SpanStyle(fontSize = baseSize * span.sizeChange), start, end)
                        }
                    }

                    else -> {
                        span::class.jvmName
                    }
                }
            }
        }
    }
    return result
}

/**
 * Ресурс из strings.xml - вставка параметров и возможной подсветки спанами.
 *
 * Работает с ресами из strings.xml.
 * Плейсхолдер $param_highlight заменяется цветом подсветки из LocalCoreColors.
 * */
@Composable
fun annotatedStringResParams(
    @StringRes resId: Int,
    formatArgs: Array<Any>,
    baseSize: TextUnit = TextUnit.Unspecified
): AnnotatedString {
    // Reading the composition local makes the result follow any provided highlight colour.
    val highlightColor = LocalCoreColors.current.paramHighlight
    // Arguments are inserted before the placeholder swap, so a placeholder arriving through an
    // argument is replaced too.
    val html = stringResource(resId, *formatArgs)
    // The alpha channel is dropped, so Color.Blue becomes "#0000FF".
    val highlightHex = remember(highlightColor) { colorToHex(highlightColor) }
    // Every occurrence of the placeholder is replaced, not just the first.
    return annotatedString(html.replace("\$param_highlight", highlightHex), baseSize)
}

/**
 * Formats the resource without swapping the highlight placeholder, and with no base size, so
 * relative size spans are ignored.
 */
@Composable
fun annotatedStringRes(
    @StringRes resId: Int,
    formatArgs: Array<Any>
): AnnotatedString {
    val html = stringResource(resId, *formatArgs)
    return annotatedString(html, TextUnit.Unspecified)
}

/**
 * A string resource with its arguments and highlight, in the call forms the screens use.
 */
@Composable
fun annotatedStringResource(
    @StringRes resId: Int,
    vararg formatArgs: Any,
    fontSize: TextUnit = TextUnit.Unspecified
): AnnotatedString = annotatedStringResParams(resId, arrayOf(*formatArgs), fontSize)

/**
 * Same as annotatedStringResource, except that a font size for relative spans must be given.
 */
@Composable
fun annotatedStringResourceWithSize(
    @StringRes resId: Int,
    vararg formatArgs: Any,
    fontSize: TextUnit
): AnnotatedString = annotatedStringResParams(resId, arrayOf(*formatArgs), fontSize)

/**
 * No base size is passed, so relative size spans in the resource are ignored.
 */
@Composable
fun styledAnnotatedStringResource(@StringRes resId: Int, vararg formatArgs: Any): AnnotatedString =
    annotatedStringResParams(resId, arrayOf(*formatArgs))
