package app.inmobile

import com.google.gson.reflect.TypeToken

/**
 * The anonymous subclass keeps List<String> at runtime despite erasure, so Gson can read JSON
 * arrays as List<String>.
 */
class StringListTypeToken:TypeToken<List<String>>()
