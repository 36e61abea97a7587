package app.inmobile

/**
 * Serves exactly one id; createInstance may return null.
 */
abstract class SoleIdBinding<T:Any>(private val soleId:DataIdentifier,private val parent:DisclosureProvider?):DataProvider{abstract suspend fun createInstance():T?
override val ids:List<DataIdentifier> =listOf(soleId)
/**
 * A non-null parent disclosure wins for any id. Otherwise a non-matching id gives null without
 * calling createInstance.
 */
override suspend fun read(id:DataIdentifier):Any?{ return parent?.getDisclosure() ?: this.takeIf{id==soleId}?.createInstance()}}
