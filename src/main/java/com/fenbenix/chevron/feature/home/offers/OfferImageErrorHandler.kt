/*
 * Sets the shared Boolean state to false whenever Coil reports an image load error, ignoring the
 * error details.
 */
package com.fenbenix.chevron.feature.home.offers

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class OfferImageErrorHandler(private val state: MutableState<Boolean>) : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(it: AsyncImagePainter.State.Error) {
        state.value = false
    }
}
