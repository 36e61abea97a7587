/*
 * Checks at runtime that okhttp3 can be loaded. If not, it logs the cause and throws
 * InMobileFailedException.
 */
package app.inmobile

import android.util.Log
import com.belnevio.InMobileFailedException
import okhttp3.OkHttpClient

public object DependencyChecker {

  /**
   * Fails when okhttp3 is not on the classpath.
   */
  @JvmStatic
  public fun verifyDependency() {
    try {
      // Using the companion forces the class to load, so a missing library shows up here as a
      // Throwable.
      OkHttpClient.Companion
    } catch (ex: Throwable) {
      Log.e("CheckDependencies", "Missing dependency: com.squareup.okhttp3:okhttp", ex)
      throw InMobileFailedException("Missing dependency: com.squareup.okhttp3:okhttp")
    }
  }
}
