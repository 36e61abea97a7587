/*
 * Dispatches on caseKey and casts the two captures to the types that case needs, so a wrong
 * pairing throws ClassCastException.
 */
package com.google.maps.android.compose.clustering

import com.google.maps.android.compose.ComposeUiViewRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// Case 0 launches a single pending rerender; any other case cancels the render job and disposes its handle
class ZmS2fxmKivxj(
    val caseKey: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
): () -> Unit {
    override fun invoke() {
        when (caseKey) {
            0 -> {
                var isInvalidated = firstCapture as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val producerScope = secondCapture as ProducerScope<Unit>

                // The flag coalesces calls: while a send is pending, further calls do nothing, so
                // many invalidations yield one Unit.
                if (!isInvalidated.element) {
                    producerScope.launch {
                        producerScope.send(Unit)
                        // The flag is cleared only after send resumes, so the next call can queue
                        // another Unit.
                        isInvalidated.element = false
                    }
                    // The flag is set right after launch, so later calls are skipped until the
                    // coroutine clears it.
                    isInvalidated.element = true
                }
            }
            else -> {
                val renderJob = firstCapture as Job
                val renderHandle = secondCapture as ComposeUiViewRenderer.RenderHandle

                // The job is cancelled before the handle is disposed.
                renderJob.cancel(null)
                renderHandle.dispose()
            }
        }
    }
}
