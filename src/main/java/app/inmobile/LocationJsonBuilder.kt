/*
 * Writes six fields of a Location into a JsonObjectBuilder, as a function value that can be passed
 * wherever a JsonObjectBuilder lambda is expected.
 */
package app.inmobile

import android.location.Location
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class LocationJsonBuilder(private val location: Location) : (JsonObjectBuilder) -> Unit {
    private fun JsonObjectBuilder.addLocationFields() {
        // Numbers are stored as JSON strings, so a latitude of 55.5 becomes "55.5".
        put("latitude", location.latitude.toString())
        put("longitude", location.longitude.toString())
        put("provider", location.provider)
        put("accuracy", location.accuracy.toString())
        put("altitude", location.altitude.toString())
        put("speed", location.speed.toString())
    }

    override fun invoke(builder: JsonObjectBuilder) = builder.addLocationFields()
}
