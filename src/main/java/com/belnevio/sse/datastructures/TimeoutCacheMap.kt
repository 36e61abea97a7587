/*
 * Keeps the values in one map and a per-key deadline in milliseconds in a second map, set to the
 * current time plus timeout on each put or putAll. Expiry is checked only in get, which evicts a
 * key through remove once its deadline has passed; other members read the backing map directly and
 * still count such entries.
 */
package com.belnevio.sse.datastructures

class TimeoutCacheMap<K, V>(
    private val timeout: Long,
) : MutableMap<K, V> {
    private val map: MutableMap<K, V> = mutableMapOf()
    private val timeoutMap: MutableMap<K, Long> = mutableMapOf()

    override fun clear() {
        timeoutMap.clear()
        map.clear()
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override fun containsKey(key: K): Boolean {
        val contains = map.containsKey(key)
        return contains
    }

    override fun containsValue(value: V): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: K): V? {
        val time = timeoutMap[key]
        if (time != null) {
            // An expired entry is evicted and reads as absent
            if (System.currentTimeMillis() > time) {
                remove(key)
                return null
            }
        }

        return this.map[key]
    }

    override fun isEmpty(): Boolean {
        val empty = this.map.isEmpty()
        return empty
    }

    override val keys: MutableSet<K>
        get() {
            return map.keys
        }

    override fun put(key: K, value: V): V? {
        val previous = map.put(key, value)
        // Overwriting a key restarts its deadline.
        timeoutMap[key] = System.currentTimeMillis() + timeout
        return previous
    }

    override fun putAll(from: Map<out K, V>) {
        // One deadline is computed before copying, so every key in from shares it.
        val now = System.currentTimeMillis() + timeout
        map.putAll(from)
        timeoutMap.putAll(from.map { it.key to now })
    }

    override fun remove(key: K): V? {
        timeoutMap.remove(key)
        return map.remove(key)
    }

    override val size: Int
        get() {
            val size = map.size
            return size
        }

    override val values: MutableCollection<V>
        get() {
            return map.values
        }
}
