// Stand-in for io.objectbox.Box (objectbox-java): the entities of one class, kept in memory by id.
// As in ObjectBox, put gives an entity with id 0 the next free id (written back to its @Id field)
// and stores any other id as given. Only the members the app calls.
package io.objectbox

import io.objectbox.annotation.Id

class Box<T> internal constructor(entityClass: Class<T>) {
    private val entities = LinkedHashMap<Long, T>()
    private val idField = generateSequence<Class<*>>(entityClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .first { it.isAnnotationPresent(Id::class.java) }
        .apply { isAccessible = true }

    @Synchronized
    fun get(id: Long): T? = entities[id]

    val all: MutableList<T>
        @Synchronized get() = entities.values.toMutableList()

    @Synchronized
    fun put(entity: T): Long {
        var id = idField.getLong(entity)
        if (id == 0L) {
            id = (entities.keys.maxOrNull() ?: 0L) + 1
            idField.setLong(entity, id)
        }
        entities[id] = entity
        return id
    }

    fun put(entities: Collection<T>) = entities.forEach { put(it) }

    @Synchronized
    fun remove(entity: T): Boolean = entities.remove(idField.getLong(entity)) != null

    fun remove(entities: Collection<T>) = entities.forEach { remove(it) }

    @Synchronized
    fun removeAll() = entities.clear()
}
