/*
 * Gson TypeToken capturing List<InAuthenticateMessage>, so deserialization keeps the element type.
 */
package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage

class InAuthenticateMessageListType : TypeToken<List<InAuthenticateMessage>>()
