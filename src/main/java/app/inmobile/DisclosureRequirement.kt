/*
 * Wraps a required disclosure as a Result2 with a readable text form.
 */
package app.inmobile

import com.belnevio.MMEConstants

class DisclosureRequirement(val disclosure: MMEConstants.DISCLOSURES) : Result2 {
    override fun toString(): String {
        return "Disclosure required: $disclosure"
    }
}
