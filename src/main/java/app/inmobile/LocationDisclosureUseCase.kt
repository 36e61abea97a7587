/*
 * Produces a JSON array holding at most one location, taken from the first of four identifiers
 * that the data resolver returns a Location for. The class hands its SoleIdBinding base a data
 * identifier and a DisclosureProvider that requires the location disclosure key. createInstance
 * looks up each identifier through resolveId, one resolver call per identifier.
 */
package app.inmobile

import android.content.Context
import android.location.Location
import com.belnevio.MMEConstants
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray

class LocationDisclosureUseCase(
    appContext: Context,
    val dataManager: DataResolver,
    disclosureService: MapHolder
) : SoleIdBinding<JsonArray>(
    AtomicLong.dataIdentifier(146233),
    DisclosureProvider(
        appContext,
        disclosureService,
        requiredKeys = listOf(MMEConstants.DISCLOSURES.LOCATION)
    )
) {

    // Tries each location source in turn and adds the first location found.
    override suspend fun createInstance(): JsonArray {
        return buildJsonArray {
            var liveLocation = resolveId(CryptographyProvider.dataIdentifier(2444))

            if (liveLocation == null) {
                liveLocation = resolveId(CryptographyProvider.dataIdentifier(194968))
            }

            // A later identifier is queried only after every earlier lookup returned null.
            if (liveLocation == null) {
                liveLocation = resolveId(CryptographyProvider.fallbackLocationIdentifier())
            }

            if (liveLocation == null) {
                liveLocation = resolveId(CryptographyProvider.finalLocationIdentifier())
            }

            // If all four lookups return null, the array stays empty.
            liveLocation?.let {
                addJsonObject(LocationJsonBuilder(it))
            }
        }
    }

    private suspend fun resolveId(id: DataIdentifier): Location? {
        // A value of a type other than Location makes this cast throw.
        return dataManager.resolveAll(listOf(id))[id] as Location?
    }
}
