// Stand-in for io.objectbox.relation.ToMany (objectbox-java): with the in-memory store a to-many
// relation is the plain list of its targets, held by the source entity.
package io.objectbox.relation

import java.lang.ref.WeakReference

@Suppress("UNUSED_PARAMETER")
class ToMany<TARGET>(sourceEntity: Any, relationInfo: RelationInfo<*, TARGET>) : ArrayList<TARGET>() {
    init {
        synchronized(relations) { relations += WeakReference(this) }
    }

    companion object {
        private val relations = mutableListOf<WeakReference<ToMany<*>>>()

        /** A removed entity leaves every relation that holds it, as ObjectBox's relation data does. */
        internal fun removeTargets(match: (Any?) -> Boolean) = synchronized(relations) {
            relations.removeAll { it.get() == null }
            relations.forEach { it.get()?.removeAll(match) }
        }
    }
}
