// Stand-in for io.objectbox.relation.ToMany (objectbox-java): with the in-memory store a to-many
// relation is the plain list of its targets, held by the source entity.
package io.objectbox.relation

@Suppress("UNUSED_PARAMETER")
class ToMany<TARGET>(sourceEntity: Any, relationInfo: RelationInfo<*, TARGET>) : ArrayList<TARGET>()
