package com.fenbenix.chevron.model

import com.fenbenix.chevron.type.PaydiantPaymentEnrollmentPreferredDeliveryType

/**
 * How the one-time code of a Chevron card's linking reaches the user.
 */
enum class PlccOtpChannel {
    SMS,
    CALL;

    fun toP97(): PaydiantPaymentEnrollmentPreferredDeliveryType = when (this) {
        SMS -> PaydiantPaymentEnrollmentPreferredDeliveryType.SMS
        CALL -> PaydiantPaymentEnrollmentPreferredDeliveryType.PHONECALL
    }
}
