package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

import androidx.car.app.hardware.common.newBuilderFrom
import com.fenbenix.chevron.feature.home.account.card.add.ExpirationOffsetTranslator

/**
 * Mode 0 leaves the text unchanged. Any other mode takes in the expiration date input and
 * inserts a `/` after the month field; the ExpirationOffsetTranslator accounts for the
 * additional `/` character.
 */
class ExpirationDateTransformation(@JvmField val version: Int) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return when (version) {
            0 -> {
                VisualTransformation.Companion.nl7G85qKlO2YrixBDqDLot70J(text)
            }
            else -> {
                // With "1225" this gives "12/25"; input of two or fewer characters gets no slash.
                val trimmed = text.text
                var out = ""
                for (i in trimmed.indices) {
                    if (i == 2) {
                        out += "/"
                    }
                    out = newBuilderFrom(out).append(trimmed[i]).toString()
                }
                // The translator must match the single slash inserted at index 2.
                val creditCardOffsetTranslator = ExpirationOffsetTranslator()
                TransformedText(AnnotatedString(out), creditCardOffsetTranslator)
            }
        }
    }
}
