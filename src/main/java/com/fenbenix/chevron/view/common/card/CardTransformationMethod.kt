/*
 * Masking happens only on display: ReplacementTransformationMethod swaps each getOriginal
 * character for the getReplacement character at the same index, so the two arrays must stay the
 * same length.
 */
package com.fenbenix.chevron.view.common.card

import android.text.method.ReplacementTransformationMethod

/**
 * Masks the digits 0-9 with bullets.
 */
object CardTransformationMethod : ReplacementTransformationMethod() {

    private const val BULLET = '\u2022'

    override fun getOriginal(): CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    override fun getReplacement(): CharArray =
        charArrayOf(
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET,
            BULLET
        )
}
