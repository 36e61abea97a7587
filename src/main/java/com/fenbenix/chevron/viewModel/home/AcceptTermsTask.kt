/*
 * Accepts the terms through the auth API; a false reply goes to somethingWentWrong.
 */
package com.fenbenix.chevron.viewModel.home

import com.fenbenix.chevron.data.api.FenbenixException

class AcceptTermsTask(private val model: HomeActivityViewModel) {

    suspend fun run() {
        try {
            val success = model.authApi.acceptTerms()
            if (!success) {
                model.somethingWentWrong()
            }
        } catch (e: FenbenixException) {
            // A network failure clears store selection and fuel-up state, then handleNetworkError
            // receives a retry that calls acceptTerms again.
            model.selectedStore = null
            model.nearestStores.clear()
            model.fuelUpOnLocationTaken = false
            model.handleNetworkError(e) {
                model.acceptTerms()
            }
        }
    }
}
