/*
 * Validates, reformats and filters user-entered text: phones, emails, zip codes, passwords and
 * names, plus a relative date label. Phone helpers chain: getUnformattedPhone strips to digits,
 * then getUIFormattedPhone, addUSCountryCode or getBEFormattedPhone rebuild a display or
 * "+"-prefixed form. The input filters come from getFilter and are built lazily once, so every
 * field that applies them shares the same instance.
 */
package com.fenbenix.common.utils

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

@Suppress("MemberVisibilityCanBePrivate")
object TextFilterUtils {

    const val EMAIL_MAX_LENGTH = 100

    private const val NAME_MAX_LENGTH = 100

    const val PHONE_MAX_LENGTH = 12

    private const val PHONE_NUMBER_LENGTH = 10
    /**
     * Ten digits plus one leading country-code digit; isPhoneValid accepts either count.
     */
    private const val PHONE_NUMBER_LENGTH_WITH_COUNTRY_CODE = PHONE_NUMBER_LENGTH + 1
    const val UI_FORMATTED_PHONE_LENGTH = 14

    const val ZIP_LENGTH = 5

    /**
     * Negated character classes: a filter built from one deletes every typed character that
     * matches, so each class lists what survives.
     */
    private const val NOT_NAME_CHAR = "[^A-Za-z\\s-\\.'`‘’´]"
    private const val NOT_ASCII_CHAR = "[^\\p{ASCII}]"
    private const val NOT_LETTER_DIGIT_SPACE = "[^A-Za-z\\d\\s]"
    private const val PHONE_NUMBER_FORMAT = "%1\$s %2\$s %3\$s"

    val PHONE_PATTERN: Pattern = Pattern.compile("^\\+?\\d*$")
    /**
     * At least eight characters containing a digit, a lowercase and an uppercase ASCII letter,
     * checked with lookaheads.
     */
    private val PASSWORD_PATTERN =
        Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$")
    private val UPPER_AND_LOWERCASE_PATTERN =
        Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).+$")
    private val AT_LEAST_ONE_NUMBER_PATTERN = Pattern.compile("^(?=.*[0-9]).+$")
    /**
     * A local part of 1 to 256 characters, then a label starting with a letter or digit and one or
     * more dot-separated labels; matches() needs the whole string to fit, so "a@b" fails for lack
     * of a dot.
     */
    private val EMAIL_ADDRESS_PATTERN =
        Pattern.compile(
            "[a-zA-Z0-9+._\\-]{1,256}" + "@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
        )

    @JvmStatic
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()

    val nameFilter by lazy { getFilter(NOT_NAME_CHAR) }
    val asciiFilter by lazy { getFilter(NOT_ASCII_CHAR) }
    val letterDigitSpaceFilter by lazy { getFilter(NOT_LETTER_DIGIT_SPACE) }

    @JvmStatic
    val nameFilters by lazy {
        arrayOf(
            nameFilter,
            InputFilter.LengthFilter(NAME_MAX_LENGTH)
        )
    }

    fun hasUpperAndLowercaseLetters(input: CharSequence) =
        !input.isBlank() && UPPER_AND_LOWERCASE_PATTERN.matcher(input).matches()

    fun hasAtLeastOneNumber(input: CharSequence) =
        !input.isBlank() && AT_LEAST_ONE_NUMBER_PATTERN.matcher(input).matches()


    fun getLast4Chars(s: String): String {
        return when {
            // Strings shorter than four characters, including empty ones, come back unchanged.
            s.length >= 4 -> s.substring(s.length - 4)
            else -> s
        }
    }

    @JvmStatic
    fun addZeroSpaceBeforeAt(email: String?): String {
        // A zero-width space before every @ gives text layout a line-break point there without a
        // visible character; null gives an empty string.
        return email?.replace("@", "\u200B@") ?: ""
    }

    /**
     * Example: "15551234567" has no "+1" to strip and keeps 11 digits; the last ten become "(555)
     * 123-4567". Inputs under ten digits come back as bare digits.
     */
    fun getUIFormattedPhone(phone: String): String {
        var updatedPhone = phone
        updatedPhone = getUnformattedPhone(updatedPhone)
        if (updatedPhone.length >= PHONE_NUMBER_LENGTH) {
            updatedPhone = updatedPhone.let {
                StringBuilder().apply {
                    append("(")
                    append(it.substring(it.length - 10, it.length - 7))
                    append(") ")
                    append(it.substring(it.length - 7, it.length - 4))
                    append("-")
                    append(it.substring(it.length - 4))
                }.toString()
            }
        }
        return updatedPhone
    }

    fun getFormattedPhone(phoneNumber: String?): String? {
        var phoneNumber: String? = phoneNumber ?: return null
        // Only an input of exactly ten characters is split 3-3-4, so "5551234567" becomes "555 123
        // 4567"; any other length is returned as given.
        if (phoneNumber!!.length == PHONE_NUMBER_LENGTH) {
            phoneNumber = arrayOf(
                phoneNumber.substring(0, 3),
                phoneNumber.substring(3, 6), phoneNumber.substring(6, phoneNumber.length)
            ).let {
                String.format(PHONE_NUMBER_FORMAT, it.first(), it[1], it[2])
            }
        }
        return phoneNumber
    }

    fun getBEFormattedPhone(phone: String): String {
        // Example: "(555) 123-4567" loses its punctuation to "5551234567" and then gains "+1".
        return addUSCountryCode(getUnformattedPhone(phone))
    }

    fun addUSCountryCode(phone: String): String {
        // A leading + is kept as is. Ten digits get +1 and any other length gets only a +, so
        // "445551234567" becomes "+445551234567".
        return when {
            phone.startsWith('+') -> phone
            phone.length == PHONE_NUMBER_LENGTH -> "+1$phone"
            else -> "+$phone"
        }
    }

    fun getUnformattedPhone(formattedPhone: String): String {
        return formattedPhone.replace("+1", "").removeNonDigits()
    }

    fun getLength(string: String?): Int {
        return string?.length ?: 0
    }

    fun isZipValid(zip: String): Boolean {
        // Only digits are counted, so "12 345" passes while "12345-6789", with nine digits, fails.
        return !TextUtils.isEmpty(zip) && zip.replace("\\D".toRegex(), "").length == ZIP_LENGTH
    }

    fun isPhoneOrEmail(input: String): Boolean {
        // Throws IllegalArgumentException on blank input; otherwise true when the text is an
        // optional + followed only by digits.
        require(!input.isBlank()) { "empty input" }
        return PHONE_PATTERN.matcher(input).matches()
    }

    fun isPhoneValid(phone: String): Boolean {
        // Separators are ignored: "(555) 123-4567" has ten digits and "+1 555 123 4567" has
        // eleven, so both are valid.
        val digitsCount = removeNonDigits(phone).length
        return !TextUtils.isEmpty(phone) && (
                digitsCount == PHONE_NUMBER_LENGTH ||
                        digitsCount == PHONE_NUMBER_LENGTH_WITH_COUNTRY_CODE
                )
    }

    fun isPasswordValid(password: CharSequence): Boolean {
        return !password.isBlank() && PASSWORD_PATTERN.matcher(password).matches()
    }

    fun isEmailValid(email: CharSequence?): Boolean {
        return email?.let {
            // Null gives false, and text shorter than three characters fails before the regex
            // runs.
            email.length >= 3 && EMAIL_ADDRESS_PATTERN.matcher(email).matches()
        } ?: false
    }

    fun removeNonDigits(s: String) = s.replace("\\D".toRegex(), "")

    /**
     * Calendar fields use the default time zone, while month and AM/PM text use Locale.US. This
     * yields "Today, 3:05 PM", "Yesterday, 3:05 PM" or "Mar 4, 3:05 PM".
     */
    fun formatToYesterdayOrToday(dateInMillis: Long): String {
        val date = Date(dateInMillis)
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        // Subtracting a day through Calendar rolls back across month and year ends, so on January
        // 1 yesterday is December 31 of the previous year.
        yesterday.add(Calendar.DATE, -1)

        val dateFormatAll = SimpleDateFormat("MMM d, h:mm a", Locale.US)
        val dateFormatTimeOnly = SimpleDateFormat("h:mm a", Locale.US)

        return when {
            calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> {
                "Today, ${dateFormatTimeOnly.format(date)}"
            }
            calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> {
                "Yesterday, ${dateFormatTimeOnly.format(date)}"
            }
            else -> {
                dateFormatAll.format(date)
            }
        }
    }

    // Input filter that strips every character matching the given regex from the typed text
    private fun getFilter(regex: String): InputFilter {
        val pattern = regex.toRegex()
        return InputFilter { source, start, end, _, _, _ ->
            when {
                // Returning null keeps the typed text unchanged; blank input, as on a deletion,
                // skips filtering.
                source.isBlank() -> null
                else -> {
                    val original = source.subSequence(start, end).toString()
                    val input = original.replace(pattern, "")
                    // Null when nothing matched. Otherwise the spanned branch deletes matches from
                    // last to first, so earlier ranges still point at the right characters in the
                    // builder, while plain text gets the stripped copy.
                    if (original == input) null
                    else if (source is Spanned) {
                        // Spans from the source are copied with the typed text and the removed
                        // characters deleted, so styling on the typed text survives filtering.
                        SpannableStringBuilder(source, start, end).also { result ->
                            pattern.findAll(original).toList().asReversed().forEach { result.delete(it.range.first, it.range.last + 1) }
                        }
                    } else {
                        input
                    }
                }
            }
        }
    }
}
