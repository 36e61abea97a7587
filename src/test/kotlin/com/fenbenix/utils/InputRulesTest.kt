package com.fenbenix.utils

import android.text.SpannableStringBuilder
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.fenbenix.utils.binding.StringFormatter
import com.fenbenix.utils.extensions.formatPhone
import com.fenbenix.utils.extensions.isValidEmail
import com.fenbenix.utils.extensions.isValidPhone
import com.fenbenix.utils.extensions.isValidPin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The input rules and formatters that the sign-in, PIN and card screens show.
 */
@RunWith(RobolectricTestRunner::class)
class InputRulesTest {

    @Test
    fun pinRefusesRepeatsAndRuns() {
        assertTrue("1243".isValidPin())
        assertFalse("1111".isValidPin())
        assertFalse("1234".isValidPin())
        assertFalse("4321".isValidPin())
        assertFalse("123".isValidPin())
        assertFalse("12a4".isValidPin())
    }

    @Test
    fun phoneAndEmailChecks() {
        assertTrue("(555) 123-4567".isValidPhone())
        assertFalse("+1 555 123 4567".isValidPhone())
        assertEquals("(555) 123-4567", "+1 (555) 123-4567".formatPhone())
        assertTrue("user@mail.example.com".isValidEmail())
        assertFalse("user@localhost".isValidEmail())
    }

    @Test
    fun expiryDateIsFormattedAsTyped() {
        val watcher = ExpDateTextWatcher()
        val text = SpannableStringBuilder()
        for (digit in "0825") {
            watcher.beforeTextChanged(text, 0, 0, 1)
            text.append(digit)
            watcher.afterTextChanged(text)
        }
        assertEquals("08/25", text.toString())
    }

    @Test
    fun formatterTextComesFromTheFixedResourceIds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Chevron", StringFormatter("Chevron").toString(context))
        assertTrue(StringFormatter("").isEmpty())
        assertFalse(StringFormatter("x").isEmpty())
    }
}
