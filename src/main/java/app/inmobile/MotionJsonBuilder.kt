/*
 * Fills a JSON object builder with two motion readings taken from a MotionSource.
 */
package app.inmobile

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class MotionJsonBuilder(private val service: MotionSource) : Function1<JsonObjectBuilder, Unit> {

    override fun invoke(builder: JsonObjectBuilder){
        // Each reading must be a String or null, or the cast throws; a null is written as JSON
        // null.
        builder.put("total_acceleration", (service.readValue(90173) as String?))
        builder.put("is_moving", (service.readValue(38997) as String?))
    }
}
