/*
 * Subclassing TypeToken keeps List<WhiteBoxPolicyLog> available at runtime for Gson
 * deserialization.
 */
package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.models.WhiteBoxPolicyLog

class PolicyLogListType : TypeToken<List<WhiteBoxPolicyLog>>()
