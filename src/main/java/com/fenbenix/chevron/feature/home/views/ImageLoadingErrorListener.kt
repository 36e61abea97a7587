/*
 * Builds a Coil error callback that clears the caller's shared loading flag.
 */
package com.fenbenix.chevron.feature.home.views

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal fun ImageLoadingErrorListener(imageLoading: MutableState<Boolean>): (AsyncImagePainter.State.Error) -> Unit {
    return {
        // A failed load ends loading the same way a successful one does.
        imageLoading.value = false
    }
}
