package com.fenbenix.chevron.view.common.card

/**
 * A custom span, which can be used for adding custom content into textView.
 */
interface CustomSpan {

    /**
     * Replace the spanned text with own features.
     *
     * @param sb  The string builder which contains content of the text view. You need to replace
     * the content of this string builder with your custom text.
     *
     * @param index The index of character in the string builder, where this span starts.
     *
     * @return  The result is number, how much characters was added to the string builder relative
     * to spanned characters (how many characters were changed).
     *              -bigger than zero -> text was expanded
     *              -equal to zero -> text has the same size
     *              -smaller than zero -> text diminished
     */
    fun replaceItself(sb: StringBuilder, index: Int): Int
}
