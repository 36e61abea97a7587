package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.utils.user.editEncrypted
import com.fenbenix.common.utils.postEvent

/**
 * An accepted OTP stores the email locally, emits emailVerified and flags the email as linked; a
 * rejected one saves nothing.
 */
suspend fun CodeActivityViewModel.verifyEmailBody(otp: String) {
    try{ // pass past the identifier and otp and add email address. Returns true if success.
        val response = authApi.addUserIdentifier(
            identifier = identifier,
            channel = Channel.EMAIL,
            otp = otp
        )
        if(response){
            localUserHelper.editEncrypted { // saves the email address locally
                contactEmail = identifier
            }
            emailVerifiedMutable.postEvent(Unit)
            analyticsHelper.setEmailLinked(true)
        }
        else{
            handleNetworkError()
        }
    }catch (e: FenbenixException){
        // The retry lambda resends the same OTP through verifyEmail.
        handleOtpError(otp, e) { verifyEmail(otp) }
    }
}
