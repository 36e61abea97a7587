package app.inmobile

import kotlin.jvm.internal.Lambda

/**
 * Supplies the message for an unhandled coroutine exception.
 */
class ExceptionMessageProvider(arity: Int) : Lambda<String?>(arity), Function0<String?> {

    override fun invoke(): String? = "An InMobile coroutine suffered an unhandled exception"

    companion object {
        /**
         * Takes no arguments, so one shared instance of arity 0 serves every caller.
         */
        @JvmField
        val INSTANCE = ExceptionMessageProvider(0)
    }
}
