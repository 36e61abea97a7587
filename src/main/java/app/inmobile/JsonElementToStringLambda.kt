/*
 * A shared one-argument function that turns a JsonElement into its string form through Gson's
 * asString, with invoke forwarding to a numeric dispatch.
 */
package app.inmobile

import com.google.gson.JsonElement
import kotlin.jvm.internal.Lambda

class JsonElementToStringLambda(arity: Int) : Lambda<CharSequence?>(arity), Function1<Any?, CharSequence?> {

    override fun invoke(element: Any?): CharSequence? = dispatch(147477, element)

    companion object {
        @JvmField
        val INSTANCE = JsonElementToStringLambda(1)

        @JvmStatic
        fun dispatch(id: Int, vararg args: Any?): CharSequence? = when (id % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
            1 -> {
                val element = args[0] as JsonElement
                val sequence: CharSequence = element.asString
                sequence
            }
            1257 -> dispatch(82859, args[0] as JsonElement)
            else -> null
        }
    }
}
