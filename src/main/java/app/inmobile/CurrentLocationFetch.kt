/*
 * Suspends the calling coroutine until the location manager answers a one-shot current-location
 * request for the given provider name. The result is delivered on the main executor to a callback
 * adapter built on the continuation.
 */
package app.inmobile

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class CurrentLocationFetch(
  val locationManager: LocationManager,
  val str: String,
  val context: LocationFetcher
) :
  suspend (CoroutineScope) -> Location? {

  override suspend fun invoke(scope: CoroutineScope): Location? {
    return suspendCancellableCoroutine<Location?> { cont ->
      val handle = CancellationSignal()

      try {
        val executor = LocationFetcher.getContext(context).getMainExecutor()

        val callback =
          LocationCallbackAdapter(cont)
        locationManager.getCurrentLocation(this.str, handle, executor, callback)
      } catch (exc: Throwable) {
        cont.resumeWith(Result.failure(exc))
      }

      cont.invokeOnCancellation(CancelSignalHandler(handle))
    }
  }
}
