/*
 * Keeps the state of a suspended MalwareService.read call: its fields carry values and a file
 * stream across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inmobile

import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspended state of a [MalwareService] call working on a file stream; resuming re-enters the service.
 */
class FileReadContinuation(
    @JvmField val service: MalwareService,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField
    var spilledFirst: Any? = null

    @JvmField
    var spilledSecond: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var inputStream: FileInputStream? = null

    @JvmField
    var file: File? = null

    @JvmField
    var label: Int = 0

    /**
     * Records the resumed result, then calls read again with this object so work continues.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing sets only the sign bit; label 1 becomes Int.MIN_VALUE or 1.
        label = label or Int.MIN_VALUE
        return MalwareService.read(2448, service, null, null, this)
    }
}
