/*
 * A suspending extension that passes forceCollectLocation straight to refresh and returns its
 * result.
 */
package app.inmobile

suspend fun InMobileClient2.setupCoroutine(forceCollectLocation: Boolean) = this.refresh(forceCollectLocation)
