/*
 * Predicate over files that compares each file's last-modified time with a fixed reference time
 * and its size with a 10000-byte threshold.
 */
package app.inmobile

import java.io.File

import kotlin.jvm.internal.Lambda

class StaleFileFilter(@JvmField val `$now`: Long) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(
        `file`: Any?
    ): Any? = dispatch(186469, `file`)

    // Key 1 accepts files not modified exactly at the reference time and larger than 10000 bytes.
    fun dispatch(i: Int, vararg os: Any?): Boolean? =
        when (i % (SwitchKey.value() xor 0x8ee9ef5c.toInt())) {
            1257 -> {
                dispatch(155969, os[0] as File)
            }
            1 -> {
                val `file` = os[0] as File
                // A missing file gives lastModified 0 and length 0, so its age equals $now and it
                // is rejected by the size test.
                val age = `$now` - `file`.lastModified()
                age != 0L && `file`.length() > 10_000L
            }
            else -> null
        }
}
