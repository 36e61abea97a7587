/*
 * Sets the shared Boolean state to false whenever Coil reports a successful image load, ignoring
 * the result details.
 */
package com.fenbenix.chevron.feature.home.offers

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class OfferImageSuccessHandler(private val state: MutableState<Boolean>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Success) {
        state.value = false
    }
}
