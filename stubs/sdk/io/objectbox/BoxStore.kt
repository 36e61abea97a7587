// Stand-in for io.objectbox.BoxStore (objectbox-java): ObjectBox's native library is not served for
// every machine the app runs on here (no linux-arm64 build), so the store keeps its boxes in memory
// for the life of the process. Only the members the app calls.
package io.objectbox

class BoxStore internal constructor() {
    private val boxes = HashMap<Class<*>, Box<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> boxFor(entityClass: Class<T>): Box<T> = boxes.getOrPut(entityClass) { Box(this, entityClass) } as Box<T>
}
