/*
 * Adapts a SettingsContainer to AbstractKeyValueStore2 by forwarding every read, write and removal
 * to store.
 */
package app.inmobile

@Suppress("unused")
abstract class AbstractKeyValueStore(
        val store: SettingsContainer
) :
        AbstractKeyValueStore2() {
    override fun getValue(key: String): String? {
        return store.getValue(key)
    }

    override fun putValue(key: String, value: String) {
        store.putValue(key, value)
    }

    fun containsKey(key: String): Boolean {
        // A key counts as present only when its stored value is non-null.
        return store.getValue(key) != null
    }

    fun removeValue(key: String) {
        store.removeValue(key)
    }
}
