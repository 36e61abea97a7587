/*
 * Builds a customer response payload through the given MME, throwing InvalidParameterException for
 * a null message before the MME is called.
 */
package app.inmobile

import com.belnevio.InAuthenticateMessage
import com.belnevio.InvalidParameterException
import com.belnevio.MME

/**
 * notifData is passed on even when null.
 */
internal suspend fun customerResponseLambda(
    msg: InAuthenticateMessage?,
    mme: MME,
    OtpPhoneNumber: String,
    customerId: String,
    notifData: String?
): String =
    if (msg != null) mme.generateCustomerResponsePayload(
        msg,
        OtpPhoneNumber,
        customerId,
        notifData
    ) else throw InvalidParameterException("InAuthenticateMessage is null or empty")
