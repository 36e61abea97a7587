// Stand-in for io.objectbox.BoxStoreBuilder (objectbox-java): builds the in-memory BoxStore stand-in;
// the model bytes and entity infos that the app registers need no native store here.
package io.objectbox

@Suppress("UNUSED_PARAMETER")
class BoxStoreBuilder(model: ByteArray) {
    fun entity(entityInfo: EntityInfo<*>): BoxStoreBuilder = this

    fun androidContext(context: Any): BoxStoreBuilder = this

    fun build(): BoxStore = BoxStore()
}
