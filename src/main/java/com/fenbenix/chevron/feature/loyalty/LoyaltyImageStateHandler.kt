/*
 * Two factories build Coil state callbacks that write three Compose flags. Both clear the loading
 * flag and set the fallback flag. They differ only in the placeholder flag, which success clears
 * and error sets.
 */
package com.fenbenix.chevron.feature.loyalty

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * Updates loyalty image loading UI from Coil's success and error callbacks.
 */
fun loyaltyImageSuccessHandler(
    loadingState: MutableState<Boolean>,
    placeholderState: MutableState<Boolean>,
    fallbackState: MutableState<Boolean>,
): (AsyncImagePainter.State.Success) -> Unit = {
    loadingState.value = false
    placeholderState.value = false
    fallbackState.value = true
}

fun loyaltyImageErrorHandler(
    loadingState: MutableState<Boolean>,
    placeholderState: MutableState<Boolean>,
    fallbackState: MutableState<Boolean>,
): (AsyncImagePainter.State.Error) -> Unit = {
    loadingState.value = false
    placeholderState.value = true
    fallbackState.value = true
}
