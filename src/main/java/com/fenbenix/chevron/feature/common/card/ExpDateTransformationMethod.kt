package com.fenbenix.chevron.feature.common.card

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * A custom [PasswordTransformationMethod] that masks the credit card expiration date while
 * keeping the slash visible.
 */
object ExpDateTransformationMethod : PasswordTransformationMethod() {

    /**
     * Builds a new masking wrapper on each call, which reads characters from the live source.
     */
    override fun getTransformation(source: CharSequence, view: View): CharSequence? {
        return ExpDateCharSequence(source)
    }

    private class ExpDateCharSequence(private val source: CharSequence) : CharSequence {
        /**
         * The length is read from the source on each access, so it follows later edits to
         * the source.
         */
        private val sourceLength: Int
            get() = source.length

        override fun get(index: Int): Char {
            // Every character except '/' is masked, so "12/25" is shown as "••/••".
            return if (source[index] != '/') {
                //setting date symbols to masking character
                MASKING_CHARACTER
            } else {
                //slashes are passed through
                '/'
            }
        }

        override val length: Int
            get() = sourceLength

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return String(CharArray(endIndex - startIndex) { get(startIndex + it) })
        }
    }
}
