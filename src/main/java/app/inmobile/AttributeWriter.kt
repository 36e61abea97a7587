/*
 * Turns lookups from context.cursor into JSON attributes on one JsonObjectBuilder. Each write
 * method looks up a ValueSpec: a missing result writes nothing, a CollectedValue is written
 * directly, and any other result goes through the caller's transform or is deferred into results.
 * Callers write attributes first and then call retryDeferred, which hands each deferred result
 * back to a handler and writes, keeps or drops it. The generic path and retryDeferred both go
 * through put, which picks the JSON primitive from the spec's declared type.
 */
package app.inmobile

import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

/**
 * Writes the values resolved by [context] into [jsonObjectBuilder], one attribute at a time.
 * A lookup that did not produce a value and has no transform is kept in [results] so it can
 * be handled later through [retryDeferred].
 */
class AttributeWriter(
    val context: JsonFailureReport,
    val jsonObjectBuilder: JsonObjectBuilder,
) {
    /**
     * A var because retryDeferred replaces it with a new list; entries stay in the order they were
     * added.
     */
    var results: MutableList<SnapshotFailure> = ArrayList()

    /** Keeps [collectionResult] for [attribute] until [retryDeferred] runs. */
    inline fun <reified T : Any> defer(attribute: String, id: ValueSpec<T>, collectionResult: Result2) {
        // Only the erased class of T is stored, so generic type arguments are not kept in the
        // entry.
        results.add(SnapshotFailure(attribute, id, T::class, collectionResult))
    }

    /**
     * Writes the value of [id] under [attribute]. A result that is not a value goes through
     * [transform]; without one it is deferred. With [nullable] a null transformed value is
     * still written when the type of [id] allows it.
     */
    inline fun <reified T : Any> write(
        attribute: String,
        id: ValueSpec<T>,
        nullable: Boolean = true,
        transform: ((Result2) -> T?)? = null,
    ) {
        // A null lookup is neither written nor deferred; the attribute is simply absent.
        val result = context.cursor.get(id) ?: return
        val value: T?
        if (result is CollectedValue<*>) {
            // Unchecked cast: the stored value is trusted to match T.
            value = result.value as T?
            if (!nullable && value == null) return
        } else {
            if (transform == null) {
                results.add(SnapshotFailure(attribute, id, T::class, result))
                return
            }
            value = transform(result)
            // For example, with a String spec a null transformed value is skipped even when
            // nullable is true; with a String? spec and nullable true it is written as JSON null.
            if (value == null && (!id.type.isMarkedNullable || !nullable)) return
        }
        // put chooses the JSON form from id.type, not from T.
        put(attribute, id, value)
    }

    fun writeBoolean(
        attribute: String,
        id: ValueSpec<Boolean>,
        nullable: Boolean = true,
        transform: ((Result2) -> Boolean?)? = null,
    ) {
        val result = context.cursor.get(id) ?: return
        // The nullable flag is not checked here; it only applies to transformed values.
        if (result is CollectedValue<*>) {
            jsonObjectBuilder.put(attribute, result.value as Boolean)
            return
        }
        if (transform != null) {
            val value = transform(result)
            if (!nullable && value == null) return
            // When nullable is true, a null transformed value is written as JSON null.
            jsonObjectBuilder.put(attribute, value)
            return
        }
        // Kept for retryDeferred; nothing is written for this attribute yet.
        results.add(SnapshotFailure(attribute, id, Boolean::class, result))
    }

    fun writeNullableBoolean(
        attribute: String,
        id: ValueSpec<Boolean>,
        nullable: Boolean = true,
        transform: ((Result2) -> Boolean?)? = null,
    ) {
        val result = context.cursor.get(id) ?: return
        if (result is CollectedValue<*>) {
            // A collected null is written as JSON null whatever nullable says.
            jsonObjectBuilder.put(attribute, result.value as Boolean?)
            return
        }
        if (transform != null) {
            val value = transform(result)
            if (!nullable && value == null) return
            jsonObjectBuilder.put(attribute, value)
            return
        }
        results.add(SnapshotFailure(attribute, id, Boolean::class, result))
    }

    fun writeInt(
        attribute: String,
        id: ValueSpec<Int>,
        nullable: Boolean = true,
        transform: ((Result2) -> Int?)? = null,
    ) {
        val result = context.cursor.get(id) ?: return
        if (result is CollectedValue<*>) {
            jsonObjectBuilder.put(attribute, result.value as Int)
            return
        }
        if (transform != null) {
            val value = transform(result)
            if (!nullable && value == null) return
            jsonObjectBuilder.put(attribute, value)
            return
        }
        results.add(SnapshotFailure(attribute, id, Int::class, result))
    }

    fun writeNullableInt(
        attribute: String,
        id: ValueSpec<Int>,
        nullable: Boolean = true,
        transform: ((Result2) -> Int?)? = null,
    ) {
        val result = context.cursor.get(id) ?: return
        if (result is CollectedValue<*>) {
            // Unlike writeNullableBoolean, a collected null is also subject to the nullable flag.
            val value = result.value as Int?
            if (value == null && !nullable) return
            jsonObjectBuilder.put(attribute, value)
            return
        }
        if (transform != null) {
            val value = transform(result)
            if (!nullable && value == null) return
            jsonObjectBuilder.put(attribute, value)
            return
        }
        results.add(SnapshotFailure(attribute, id, Int::class, result))
    }

    fun writeString(
        attribute: String,
        id: ValueSpec<String>,
        nullable: Boolean = true,
        transform: ((Result2) -> String?)? = null,
    ) {
        val result = context.cursor.get(id) ?: return
        val value: String?
        if (result is CollectedValue<*>) {
            // As with writeBoolean, nullable is not consulted for a collected value.
            value = result.value as String
        } else if (transform != null) {
            value = transform(result)
            if (!nullable && value == null) return
        } else {
            results.add(SnapshotFailure(attribute, id, String::class, result))
            return
        }
        jsonObjectBuilder.put(attribute, value)
    }

    fun writeNullableString(
        attribute: String,
        dataId: ValueSpec<String>,
        nullable: Boolean = true,
        transform: ((Result2) -> String?)? = null,
    ) {
        val result = context.cursor.get(dataId) ?: return
        val value: String?
        if (result is CollectedValue<*>) {
            // A collected null is written as JSON null; only a transformed null can be dropped
            // through nullable.
            value = result.value as String?
        } else if (transform != null) {
            value = transform(result)
            if (!nullable && value == null) return
        } else {
            results.add(SnapshotFailure(attribute, dataId, String::class, result))
            return
        }
        jsonObjectBuilder.put(attribute, value)
    }

    /**
     * Passes every deferred result to [handler]. A null answer drops the entry, a value is
     * written, and any other result replaces the deferred one.
     */
    fun retryDeferred(handler: (String, ValueSpec<*>, Result2) -> Result2?) {
        // Entries are collected into a fresh list and swapped in at the end, so results is not
        // changed while it is being iterated.
        val remaining = ArrayList<SnapshotFailure>()
        for (deferred in results) {
            var entry = deferred
            // A null answer drops the entry: it is neither written nor kept.
            val handled = handler(entry.key, entry.spec, entry.result) ?: continue
            // An answer that is the same object as, or equal to, the stored result keeps the entry
            // unchanged.
            if (handled !== entry.result && handled != entry.result) {
                if (handled is CollectedValue<*>) {
                    // Written through put, so the JSON form follows the spec's type, the same as
                    // in write.
                    put(entry.key, entry.spec, handled.value)
                    continue
                }
                // Any other result replaces the stored one and the entry stays deferred for a
                // later retry.
                entry = entry.copy(result = handled)
            }
            remaining.add(entry)
        }
        // Only entries that stayed deferred remain.
        results = remaining
    }

    /** Puts [value] under [attribute] as the JSON primitive matching the type of [id]; other types are encoded as a JSON string. */
    fun put(attribute: String, id: ValueSpec<*>, value: Any?) {
        // KType equality includes nullability, so String and String? take separate branches, and a
        // type such as Short matches none of them and falls to the else branch.
        when (id.type) {
            typeOf<String?>() -> jsonObjectBuilder.put(attribute, value as String?)
            typeOf<String>() -> jsonObjectBuilder.put(attribute, value as String)
            typeOf<Number?>() -> jsonObjectBuilder.put(attribute, value as Number?)
            typeOf<Number>() -> jsonObjectBuilder.put(attribute, value as Number)
            typeOf<Int?>() -> jsonObjectBuilder.put(attribute, value as Int?)
            typeOf<Int>() -> jsonObjectBuilder.put(attribute, value as Int)
            typeOf<Long?>() -> jsonObjectBuilder.put(attribute, value as Long?)
            typeOf<Long>() -> jsonObjectBuilder.put(attribute, value as Long)
            typeOf<Float?>() -> jsonObjectBuilder.put(attribute, value as Float?)
            typeOf<Float>() -> jsonObjectBuilder.put(attribute, value as Float)
            typeOf<Double?>() -> jsonObjectBuilder.put(attribute, value as Double?)
            typeOf<Double>() -> jsonObjectBuilder.put(attribute, value as Double)
            typeOf<Boolean?>() -> jsonObjectBuilder.put(attribute, value as Boolean?)
            typeOf<Boolean>() -> jsonObjectBuilder.put(attribute, value as Boolean)
            else -> {
                // The value is serialized with the serializer for the spec's full type and stored
                // as a string, so a List<Int> of 1 and 2 becomes the JSON string "[1,2]" rather
                // than a JSON array.
                val encoded = Json.encodeToString(
                    Json.serializersModule.serializer(id.type),
                    value,
                )
                jsonObjectBuilder.put(attribute, encoded)
            }
        }
    }
}
