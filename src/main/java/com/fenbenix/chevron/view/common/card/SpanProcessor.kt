package com.fenbenix.chevron.view.common.card

import android.text.Spannable

/**
 * Applies and removes [CustomSpan]s on spannable text.
 */
object SpanProcessor {

    /**
     * Returns the text with every span of the given classes replaced by its own content. The
     * original text is not changed.
     *
     * @param textToMeasure  The Spanned text which should be transformed.
     *
     * @return The transformed text.
     */
    fun getSpannedText(
        textToMeasure: CharSequence,
        spanClazzes: List<Class<out CustomSpan>>
    ): String {
        // Callers must pass Spannable text; anything else throws ClassCastException here.
        val ss = textToMeasure as Spannable
        // offset can be also negative, so we have to support also negative numbers
        var offset = 0
        var spanCurrentCursorPosition = 0

        // Spans are read from the unchanged input while edits go to this copy, so later span
        // positions stay valid.
        val newTextBuilder = StringBuilder(textToMeasure)
        while (spanCurrentCursorPosition < textToMeasure.length) {
            textToMeasure[spanCurrentCursorPosition]

            // end of the single-character range checked for spans
            val currentCharSequence = spanCurrentCursorPosition + 1
            // getSpans returns every span overlapping the one-character range, so a span covering
            // three characters has replaceItself called three times.
            for (clazz in spanClazzes) {
                // spans of this class covering the current character
                val spans = textToMeasure.getSpans(
                    spanCurrentCursorPosition,
                    currentCharSequence,
                    clazz
                )
                for (span in spans)
                    // offset maps an input index to the builder index: if a span at 2 adds one
                    // character, a span at 5 edits builder index 6.
                    offset += span.replaceItself(newTextBuilder, spanCurrentCursorPosition + offset)
            }
            spanCurrentCursorPosition++
        }
        return newTextBuilder.toString()
    }

    /**
     * Remove all spans of some specific type.
     */
    fun removeSpans(ss: Spannable, spanClazz: Class<out CustomSpan>) {
        // Range 0..length covers every span in the text.
        val spans = ss.getSpans(0, ss.length, spanClazz)
        for (span in spans) {
            ss.removeSpan(span)
        }
    }

    /**
     * Remove all spans of the given types.
     */
    fun removeSpans(ss: Spannable, spanClazzes: List<Class<out CustomSpan>>) {
        for (clazz in spanClazzes) {
            removeSpans(ss, clazz)
        }
    }
}
