/*
 * Builds a Coil success callback that sets the shared loading flag to false.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal fun ImageLoadingSuccessListener(imageLoading: MutableState<Boolean>): (AsyncImagePainter.State.Success) -> Unit {
    return {
        // Writing this state recomposes any composable that reads it.
        imageLoading.value = false
    }
}
