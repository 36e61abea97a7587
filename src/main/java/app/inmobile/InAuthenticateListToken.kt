package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage

// TypeToken for deserializing a list of InAuthenticateMessage
class InAuthenticateListToken : TypeToken<List<InAuthenticateMessage>>()
