/*
 * Extension that sends any Exception to JournalLogger as an error.
 */
package app.inmobile

fun Exception.reportException(){
    val retrievedItems = ServiceRegistry.registeredItems
    JournalLogger.logError(this)
}
