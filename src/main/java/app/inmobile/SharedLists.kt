package app.inmobile

/**
 * Holds the registrar and the registered items; every registry item is dispatched once on load.
 */
object SharedLists {
    @JvmField
    val registrar = JournalLogger()

    @JvmField
    val registeredItems: ArrayList<FailureVisitor> = ArrayList()

    /**
     * Runs on first access to SharedLists; the cast throws for any item that is not a
     * FailureVisitor.
     */
    init {
        for (item in RegistryItems.items) {
            JournalLogger.dispatch(12186, item as FailureVisitor)
        }
    }

    @JvmStatic
    fun getRegisteredItems(): List<FailureVisitor> = registeredItems
}
