// Stand-in for io.objectbox.Box (objectbox-java): the entities of one class, kept in memory by id.
// As in ObjectBox, put gives an entity with id 0 the next free id (written back to its id field)
// and stores any other id as given; the targets of the entity's to-many relations are put with it, and
// a removed entity leaves the relations that held it. Only the members the app calls.
package io.objectbox

import io.objectbox.relation.ToMany

class Box<T> internal constructor(private val store: BoxStore, private val entityClass: Class<T>) {
    private val entities = LinkedHashMap<Long, T>()
    // @Id is kept in class files only, so the id field is named by the generated EntityInfo (User_...).
    private val idField = entityClass.getDeclaredField(
        (Class.forName(entityClass.name + "_").getField("__INSTANCE").get(null) as EntityInfo<*>).idProperty.name
    ).apply { isAccessible = true }
    private val toManyFields = entityClass.declaredFields.filter { ToMany::class.java.isAssignableFrom(it.type) }
        .onEach { it.isAccessible = true }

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
        toManyFields.forEach { field -> (field.get(entity) as ToMany<*>?)?.forEach { store.boxFor(it!!.javaClass).put(it) } }
        return id
    }

    fun put(entities: Collection<T>) = entities.forEach { put(it) }

    @Synchronized
    fun remove(entity: T): Boolean {
        val id = idField.getLong(entity)
        if (id != 0L) ToMany.removeTargets { it != null && it.javaClass == entityClass && idField.getLong(it) == id }
        return entities.remove(id) != null
    }

    fun remove(entities: Collection<T>) = entities.forEach { remove(it) }

    @Synchronized
    fun removeAll() = entities.clear()
}
