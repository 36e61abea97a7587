package app.inmobile

import kotlinx.serialization.json.JsonBuilder

/**
 * Json builder configuration that enables pretty printing.
 */
object JsonPrettyPrintConfig {
  /**
   * Only prettyPrint changes; every other Json setting keeps its default.
   */
  val instance: JsonBuilder.() -> Unit = { prettyPrint = true }
}
