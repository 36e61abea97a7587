/*
 * Resolves requested data identifiers to results by routing each one to the provider registered
 * for it, fetching its value and normalising that value to the identifier's declared type.
 * registerProviders must run before resolveAll, because resolveAll looks identifiers up in the
 * shared index. Fetches run on the IO dispatcher, grouped per provider. Any failure of a single
 * fetch becomes that datum's failure result instead of aborting the batch.
 */
package app.inmobile

import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataResolver {
	private val providerWrappers = ArrayList<ProviderRegistration>()
	/**
	 * If two providers list the same identifier, the later registration replaces the earlier one.
	 */
	private val datumIndex = LinkedHashMap<DataIdentifier, ProviderRegistration>()

	fun registerProviders(providers: List<DataProvider>) {
		for (provider in providers) {
			val wrapper = ProviderRegistration(provider)
			providerWrappers += wrapper
			val types = provider.getType()
			for (type in types) {
				datumIndex[type] = wrapper
			}
		}
	}

	private suspend fun resolveDatums(
		datums: List<DataIdentifier>,
		provider: DataProvider,
	): ArrayList<Pair<DataIdentifier, DatumResult>> {
		val results = ArrayList<Pair<DataIdentifier, DatumResult>>(datums.size)
		for (datum in datums) {
			// Anything thrown by fetch, by the nullability check or by coerce is caught here and
			// turned into a failure result below.
			val value = runCatching {
				when (val any = provider.fetch(datum)) {
					is DatumResult -> any
					is Exception -> failureResult(any)
					// Null is accepted only for a nullable declared type; otherwise check throws,
					// and the datum gets a failure result.
					null -> {
						check(datum.type.isMarkedNullable) {
							"DataProvider ${provider::class} produced a `null` value for for datum $datum, which cannot be null."
						}
						successResult(null)
					}
					else -> successResult(coerce(any, datum, provider))
				}
			}

			results += datum to value.getOrElse { failureResult(it) }
		}
		return results
	}

	/**
	 * Coerces [value] into [datum]'s type if possible.
	 *
	 * Only performs coercions that are expected to preserve the value, eg a safe integer
	 * conversion. Throws if the type cannot be coerced or if the coercion fails at runtime.
	 * Values of types other than String, Int, Long and Boolean are returned unchanged.
	 */
	private fun coerce(
		value: Any?,
		datum: DataIdentifier,
		provider: DataProvider,
	): Any? = when (datum.type) {
		// Null never reaches coerce from resolveDatums, so this branch stringifies real values,
		// e.g. 42 becomes "42".
		stringType, nullableStringType -> {
			if (value is String) {
				value
			} else {
				JournalLogger.logCoercion("DataProvider ${provider::class} produced a ${value?.let { it::class }} ($value) when a ${String::class} was required. Attempting coercion.")
				value.toString()
			}
		}
		intType, nullableIntType -> {
			if (value is Int) {
				value
			} else {
				JournalLogger.logCoercion("DataProvider ${provider::class} produced a ${value?.let { it::class }} ($value) when a ${Int::class} was required. Attempting coercion.")
				// "12" parses to 12, while "abc" throws NumberFormatException; a Long such as
				// 3000000000 fails the range check.
				when (value) {
					is String -> value.toInt()
					is Long -> {
						check(value in Int.MIN_VALUE..Int.MAX_VALUE)
						value.toInt()
					}
					is Float -> {
						// toInt truncates toward zero, so 3.9f becomes 3.
						check(value < Int.MAX_VALUE)
						value.toInt()
					}
					is Double -> {
						check(value < Int.MAX_VALUE)
						value.toInt()
					}
					else -> error("For $datum, DataProvider ${provider::class} produced a ${value?.let { it::class }} value ($value) when an ${Int::class} was required. Coercion is not possible.")
				}
			}
		}
		longType, nullableLongType -> {
			if (value is Long) {
				value
			} else {
				JournalLogger.logCoercion("DataProvider ${provider::class} produced a ${value?.let { it::class }} value ($value) when a ${Long::class} was required. Attempting coercion.")
				// Fractions are truncated, e.g. 2.7 becomes 2.
				when (value) {
					is String -> value.toLong()
					is Int -> value.toLong()
					is Float -> value.toLong()
					is Double -> value.toLong()
					else -> error("For $datum, DataProvider ${provider::class} produced a ${value?.let { it::class }} value when an ${Long::class} was required. Coercion is not possible.")
				}
			}
		}
		booleanType, nullableBooleanType -> {
			if (value is Boolean) {
				value
			} else {
				JournalLogger.logCoercion("DataProvider ${provider::class} produced a ${value?.let { it::class }} value ($value) when a ${Long::class} was required. Attempting coercion.")
				// Only exactly "true" or "false" parse; "TRUE" throws.
				when (value) {
					is String -> value.toBooleanStrict()
					else -> error("For $datum, DataProvider ${provider::class} produced a ${value?.let { it::class }} value when an ${Int::class} was required. Coercion is not possible.")
				}
			}
		}
		else -> value
	}

	// Resolves each datum with the provider registered for it, off the calling thread
	suspend fun resolveAll(datums: List<DataIdentifier>) =
		withContext(Dispatchers.IO) {
			// getValue throws for an unregistered identifier outside runCatching, failing the
			// whole call. Results come back grouped by provider: inputs a(P1), b(P2), c(P1) return
			// as a, c, b.
			datums.groupBy { datumIndex.getValue(it) }
				.flatMap { (registration, group) -> resolveDatums(group, registration.provider) }
		}

	/**
	 * Types are matched by KType equality, and String and String? are distinct, so both forms are
	 * listed.
	 */
	private companion object {
		val stringType = typeOf<String>()
		val nullableStringType = typeOf<String?>()
		val intType = typeOf<Int>()
		val nullableIntType = typeOf<Int?>()
		val longType = typeOf<Long>()
		val nullableLongType = typeOf<Long?>()
		val booleanType = typeOf<Boolean>()
		val nullableBooleanType = typeOf<Boolean?>()
	}
}
