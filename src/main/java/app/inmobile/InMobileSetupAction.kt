/*
 * Runs SDK setup as a two-argument suspend lambda. It initializes KoinManager for the given
 * Context and checks a dependency. It then stops when either of two Frida server files exists
 * under /data/local/tmp. Otherwise it picks a configuration, hands the rest to StateManagerHelper,
 * and returns a completion message. create, invoke and invokeSuspend pass fixed keys to dispatch,
 * whose remainder selects copying, starting, or stepping the label-driven state machine. The
 * chosen config is saved in resolvedConfig, so the message can still be built after
 * StateManagerHelper suspends and the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.inmobile

import android.content.Context
import com.belnevio.InMobileConfig
import com.belnevio.InMobileFailedException
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class InMobileSetupAction(
    @JvmField val context: Context,
    @JvmField val config: InMobileConfig?,
    @JvmField val accountId: String?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the StateManagerHelper call is started, 1 after it.
     */
    @JvmField
    var label: Int = 0
    /**
     * Keeps the config chosen in step 0, because locals do not survive a suspension. It is read
     * back with !! on resume.
     */
    @JvmField
    var resolvedConfig: InMobileConfig? = null

    // Routes create, invoke and resume through the obfuscated dispatch key.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (DispatchSeed.seed() xor 0x8ee9ef5c.toInt())) {
            1 -> (create(args[0] as CoroutineScope, args[1] as Continuation<*>) as InMobileSetupAction)
                .invokeSuspend(Result.success(Unit))
            1258 -> dispatch(119414, args[0] as CoroutineScope, args[1] as Continuation<*>)
            // The captured arguments are copied. args[0], the scope, is not kept.
            3 -> InMobileSetupAction(context, config, accountId, args[1] as Continuation<Any?>)
            4 -> {
                val value = args[0]
                val suspended = COROUTINE_SUSPENDED
                val setupConfig: InMobileConfig
                when (label) {
                    0 -> {
                        Result<Any?>(value).throwOnFailure()
                        val manager = KoinManager.INSTANCE
                        // initialize has to run first, because the Koin rootScope lookups below
                        // read from this same manager's application.
                        manager.initialize(context)
                        DependencyChecker.verifyDependency()
                        // Either file's presence aborts setup with InMobileFailedException before
                        // any config is loaded.
                        if (File("/data/local/tmp/frida-server").exists() || File("/data/local/tmp/re.frida.server").exists()) {
                            throw InMobileFailedException("Initialize failed, device is compromised")
                        }
                        // A config passed in wins. Otherwise one is loaded through the
                        // ConfigSource registered in the Koin root scope.
                        setupConfig = config ?: InMobileConfigLoader.loadConfig(
                            43867,
                            context,
                            KoinManager.getApplication(manager).koin.rootScope
                                .get(null, ConfigSource::class, null) as ConfigSource,
                        )
                        val callArgs = arrayOfNulls<Any>(9)
                        callArgs[0] = KoinManager.getApplication(manager).koin.rootScope
                            .get(null, StateManagerHelper::class, null) as StateManagerHelper
                        callArgs[1] = null
                        callArgs[2] = null
                        callArgs[3] = null
                        // The config is saved and label advanced before the call, so both are
                        // already in place if the call resumes this continuation.
                        resolvedConfig = setupConfig
                        label = 1
                        val defaultsMask: Int? = 7
                        callArgs[4] = accountId
                        callArgs[5] = setupConfig
                        // This lambda is passed as the continuation, so a suspended call resumes
                        // through invokeSuspend into branch 1.
                        callArgs[6] = this
                        callArgs[7] = defaultsMask
                        callArgs[8] = null
                        // COROUTINE_SUSPENDED means the result will arrive later. Any other return
                        // falls through and builds the message now.
                        if (StateManagerHelper.dispatch(207171, *callArgs) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        Result<Any?>(value).throwOnFailure()
                        // Restores the config saved before suspending, because the local from step
                        // 0 is gone.
                        setupConfig = resolvedConfig!!
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The same message is produced whether or not the StateManagerHelper call
                // suspended.
                Strings.Joiner.join("Setup complete for accountID ", setupConfig.accountID)
            }
            else -> null
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(63365, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(213277, p1, p2)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(85299, result.value)
    }
}
