/*
 * Function object that calls saveCode(false) on its view model when invoked.
 */
package com.fenbenix.chevron.feature.security.pin

internal class ResetPinCallback(private val viewModel: EditPinCodeViewModel): () -> Unit {

    override fun invoke() {
        viewModel.saveCode(false)
    }
}
