/*
 * Captures the generic type Map<Int?, ModelVersion?>? for Gson deserialization.
 */
package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.ModelVersion

class ModelVersionMapToken : TypeToken<Map<Int?, ModelVersion?>?>()
