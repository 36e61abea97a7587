/*
 * Pairs a list of recorded results with a nullable fingerprint-set-changed flag.
 */
package app.inmobile

data class AuthEventInfo(
  val recordedResults: List<Any?>,
  val fingerprintSetChanged: Boolean?,
)
