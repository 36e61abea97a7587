package com.fenbenix.chevron.view.common.card

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks every character except the slash.
 */
object ExpDateTransformationMethod : PasswordTransformationMethod() {

    private const val MASK = '\u2022'
    private const val SLASH = '/'

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return ExpDateCharSequence(source)
    }

    private class ExpDateCharSequence constructor(
        private val source: CharSequence
    ) : CharSequence {

        /**
         * Length is read from the source on each access, so it follows later edits.
         */
        override val length: Int
            get() = source.length

        override operator fun get(index: Int): Char {
            // The slash stays visible so the date layout remains readable while every other
            // character is hidden.
            return if (source[index] == SLASH) SLASH else MASK
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return String(CharArray(endIndex - startIndex) { get(startIndex + it) })
        }
    }
}
