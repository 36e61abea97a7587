/*
 * Reports whether biometrics are enrolled by casting the holder's context to MME; a context of
 * another type throws ClassCastException.
 */
package app.inmobile

import com.belnevio.MME

class BiometricEnrollmentCheck(private val holder: MmeSuspendableBridge) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return (holder.context as MME).isBiometricsEnrolled()
    }
}
