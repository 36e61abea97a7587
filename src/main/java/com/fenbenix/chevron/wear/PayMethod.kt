/*
 * Payment method record that is both kotlinx-serializable and Android-parcelable; type defaults to
 * UNKNOWN when not given.
 */
package com.fenbenix.chevron.wear

import android.os.Parcelable
import com.fenbenix.chevron.model.PayMethodType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PayMethod(
    val guid: String,
    val identifier: String,
    val balance: String,
    val type: PayMethodType = PayMethodType.UNKNOWN,
    val tender: String,
) : Parcelable {
    /**
     * A blank balance or exactly "N/A" means no balance; any other text, even "0", counts as one.
     */
    fun hasBalance() = !balance.isBlank() && balance != "N/A"
}
