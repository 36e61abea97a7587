/*
 * Suspend wrapper that fetches an InMobileSession by passing its ConfigHolder to
 * ConfigHolder.fetchSession.
 */
package app.inmobile

import app.inmobile.InMobileSession

class ConfigFetchTask(private val configHolder: ConfigHolder) {
  suspend fun run(): InMobileSession = ConfigHolder.fetchSession(configHolder)
}
