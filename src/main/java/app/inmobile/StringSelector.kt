package app.inmobile

object StringSelector : (FailureGroup) -> String {
    override fun invoke(failureGroup: FailureGroup): String {
        // Unchecked cast that throws ClassCastException if the lookup for 2444 returns a
        // non-String.
        return failureGroup.invoke(2444) as String
    }
}
