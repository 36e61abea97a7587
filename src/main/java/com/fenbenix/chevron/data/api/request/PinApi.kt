/*
 * Sends four PIN mutations through the inherited apolloClient and callApi, each built from the
 * caller's PIN strings. Every method awaits the response data from callApi and checks only its one
 * boolean field, so success means that field is exactly true.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloClient
import com.fenbenix.chevron.ChangePin
import com.fenbenix.chevron.ResetPin
import com.fenbenix.chevron.SetPin
import com.fenbenix.chevron.VerifyPin
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.ChangePinCodeInputType
import com.fenbenix.chevron.type.SetPinCodeInputType
import com.fenbenix.chevron.utils.user.LocalUserHelper

/**
 * Each method either returns normally on success or throws FenbenixException.API_FAIL; no result
 * value is passed back.
 */
class PinApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper
) : BaseFenbenixApi(
    apolloClient, localUserHelper
) {

    suspend fun changePin(oldPin: String, newPin: String) {
        val response = callApi(apolloClient.mutation(ChangePin(ChangePinCodeInputType(oldPin, newPin))))
        // Comparing with != true also throws when the field is null, not just false.
        if (response.changePinCode != true)
            throw FenbenixException.API_FAIL
    }

    suspend fun resetPin() {
        // This mutation takes no input, unlike the other three.
        val response = callApi(apolloClient.mutation(ResetPin()))
        if (response.resetPinCode != true)
            throw FenbenixException.API_FAIL
    }

    suspend fun setPin(pin: String) {
        val response = callApi(apolloClient.mutation(SetPin(SetPinCodeInputType(pin))))
        if (response.setPinCode != true)
            throw FenbenixException.API_FAIL
    }

    suspend fun verifyPin(pin: String) {
        // Verification reuses SetPinCodeInputType as its input; a null or false verifyPinCode is
        // reported as the same API_FAIL as a rejected PIN.
        val response = callApi(apolloClient.mutation(VerifyPin(SetPinCodeInputType(pin))))
        if (response.verifyPinCode != true)
            throw FenbenixException.API_FAIL
    }
}
