package app.inmobile

class CollectedValue(val value: Any?) : Result2 {
    /**
     * Describe the collected payload in a compact human-readable form.
     *
     * @return Describe the collected payload in a compact human-readable form.
     */
    fun describe(): String {
        // A null value prints type "null", as does a class with no qualified name, e.g. "Collected
        // value of type kotlin.Int: 5".
        val typeName = value?.let { value -> value::class.qualifiedName }
        return "Collected value of type $typeName: $value"
    }

    override fun toString(): String = describe()
}
