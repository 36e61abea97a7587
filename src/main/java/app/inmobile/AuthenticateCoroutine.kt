package app.inmobile

import com.belnevio.MME
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Resumption skips the dispatcher, so the caller continues on whichever thread handle resumes
 * from.
 */
suspend fun AuthenticateCoroutine(mme: MME, authKey: String): Any? {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        // 56053 selects a suspending operation; it may return COROUTINE_SUSPENDED and resume the continuation later
        mme.inAuthenticate.handle(56053, authKey, continuation)
    }
}
