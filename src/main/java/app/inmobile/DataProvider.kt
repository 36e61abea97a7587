/*
 * Contract for a component that resolves a DataIdentifier asynchronously and lists events.
 */
package app.inmobile

interface DataProvider {

    suspend fun handle(identifier: DataIdentifier<*>): Any

    val events: List<String>
}
