/*
 * Out of the build (README): PayMethodsApi members that nothing calls, kept apart from the class
 * when its pieces were merged. They send SetPaymentMethodAsDefault and UpdatePayMethodInput
 * mutations through executeFenbenixMutation, none of which stands anywhere or is served by the
 * backend.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod

suspend fun PayMethodsApi.setPaymentMethodAsDefault(payMethod: PayMethod): Boolean {
        val response =
            executeFenbenixMutation({
                apolloClient.mutation(
                    SetPaymentMethodAsDefault(payMethod.guid),
                )
            })
        // A missing response or a null field is reported as DATA_FAIL rather than as false.
        return response?.setDefaultPaymentMethod ?: throw FenbenixException.DATA_FAIL
    }

suspend fun PayMethodsApi.updatePaymentMethodNickName(
        payMethod: PayMethod,
        nickName: String,
    ): Boolean {
        val response =
            executeFenbenixMutation(
                {
                    apolloClient.mutation(
                        UpdatePayMethodInput(payMethod.guid, nickName),
                    )
                },
            )
        return response?.updatePaymentMethodNickName ?: throw FenbenixException.DATA_FAIL
    }

