package com.fenbenix.chevron.view.common.card

import android.text.InputFilter
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.clearSpaces
import java.util.Locale

private const val SPACE = " "

/**
 * Represents the various formats of zip codes that can be used, and an API to support validation and
 * formatting of these codes. New formats can be added in the enum to accommodate more variation.
 */
enum class ZipCodeType(
    val id: String,
    private val zipCodeRange: IntRange,
    private val zipCodeMatcher: (String) -> Boolean,
    private val makeFormat: (String) -> String = { zc -> zc },
    val filters: Array<InputFilter> = arrayOf(
        TextFilterUtils.letterDigitSpaceFilter,
        InputFilter.LengthFilter(zipCodeRange.last)
    )
) {
    // Default filters cap input at zipCodeRange.last characters, e.g. 7 for Canada: six characters
    // plus the middle space.
    Standard(
        "Standard",
        5..5,
        { zc -> zc.length == 5 }
    ),

    Canada(
        "Canada",
        7..7,
        { zc -> zc.clearSpaces().length == 6 },
        { zc ->
            // strip spaces before counting characters
            val string = zc.clearSpaces()
            // split into 2 parts and insert the middle space
            if (string.length == 6 && !zc.contains(SPACE)) {
                // "a1b2c3" becomes "A1B 2C3" after format uppercases it; input already holding a
                // space is left as typed.
                val firstIndex = string.substring(0, 3)
                val secondIndex = string.substring(3, 6)
                "$firstIndex$SPACE$secondIndex"
            } else if (string.length < 6) {
                // Fewer than six characters: returned with spaces removed.
                string
            } else zc
        }
    ),

    UK(
        "United Kingdom",
        5..8,
        { zc -> (5..7).contains(zc.clearSpaces().length) },
        { zc ->
            // strip spaces before counting characters
            val string = zc.clearSpaces()
            // The last three characters always form the second part, e.g. "sw1a1aa" becomes "SW1A
            // 1AA".
            when (string.length) {
                5 -> {
                    // 2 + 3 characters
                    val firstIndex = string.substring(0, 2)
                    val secondIndex = string.substring(2, 5)
                    "$firstIndex$SPACE$secondIndex"
                }
                6 -> {
                    // 3 + 3 characters
                    val firstIndex = string.substring(0, 3)
                    val secondIndex = string.substring(3, 6)
                    "$firstIndex$SPACE$secondIndex"
                }
                7 -> {
                    // 4 + 3 characters
                    val firstIndex = string.substring(0, 4)
                    val secondIndex = string.substring(4, 7)
                    "$firstIndex$SPACE$secondIndex"
                }
                else -> {
                    // Short input comes back with spaces removed; longer input is kept as typed.
                    if (string.length < 5) {
                        string
                    } else {
                        zc
                    }
                }
            }
        }
    );

    // Uppercasing uses the device's default locale.
    fun format(text: String): String =
        makeFormat(text).toUpperCase(
            Locale.getDefault()
        )

    // Null never matches. Matchers check only character counts, so Standard needs exactly five
    // characters, spaces included.
    fun matches(zipCode: String?): Boolean = zipCode?.let(
        zipCodeMatcher
    ) ?: false
}
