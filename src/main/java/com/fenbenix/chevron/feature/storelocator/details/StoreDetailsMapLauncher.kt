/*
 * Each call launches StoreDetailsMapViewBlock in the given scope with the camera and store states
 * and returns without waiting; the Store argument is not passed along.
 */
package com.fenbenix.chevron.feature.storelocator.details

import androidx.compose.runtime.State
import com.google.maps.android.compose.CameraPositionState
import com.fenbenix.chevron.model.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreDetailsMapLauncher(
    val scope: CoroutineScope,
    val cameraState: CameraPositionState,
    val storeState: State<Store?>
) : (Store) -> Unit {

    override fun invoke(value: Store) {
        scope.launch(block = StoreDetailsMapViewBlock(cameraState, storeState))
    }
}
