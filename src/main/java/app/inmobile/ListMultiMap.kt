package app.inmobile

class ListMultiMap<K, V> : FailureStore<K, V> {
    val map: MutableMap<K, MutableList<V>>

    constructor() {
        this.map = mutableMapOf()
    }

    /**
     * Pairs with a repeated key are merged, appending values in input order.
     */
    constructor(pairs: ArrayList<Pair<K, List<V>>>) {
        this.map = mutableMapOf()
        for (pair in pairs) {
            val key = pair.first
            val values = pair.second
            if (key in map) {
                map[key]?.addAll(values)
            } else {
                map[key] = values.toMutableList()
            }
        }
    }

    override fun get(key: String): List<V> {
        // Unchecked cast; a missing key yields an empty list, never null.
        @Suppress("UNCHECKED_CAST")
        return map[key as K] as? List<V> ?: emptyList()
    }

    val keys: Set<K>
        get() {
            return map.keys
        }

    fun clear() {
        map.clear()
    }

    fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    fun getSize(): Int {
        return map.size
    }

    fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    // Reports true whenever the key is present, whether or not the value was found
    fun removeEntry(key: K, value: V): Boolean {
        val values = map[key]
        var removed = false
        if (values != null) {
            values.remove(value)
            removed = true
        }
        if (values != null && values.isEmpty()) {
            map.remove(key)
        }
        return removed
    }

    fun removeAll(key: K): List<V>? {
        return map.remove(key)
    }

    fun put(key: K, value: V) {
        putAll(key, listOf(value))
    }

    fun putAll(key: K, values: Collection<V>) {
        // The list is created and stored on first use, so later adds to that key append to it.
        val set = map[key] ?: run {
            val newList = mutableListOf<V>()
            map[key] = newList
            newList
        }
        set.addAll(values)
    }

    fun putAll(other: OtherMultiMap<K, V>) {
        for (entry in other.entries) {
            // Appends to existing keys rather than replacing their values.
            putAll(entry.key, entry.value)
        }
    }

    override fun entries(): Set<MapPair<K, V>> {
        // Builds a new set on each call.
        return map.entries.map { MapPair(it.key, it.value) }.toSet()
    }
}
