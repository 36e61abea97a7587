/*
 * Implements MMEControllerSuspendable by passing each override through two integer-keyed switches
 * before it reaches the wrapped MMEController. Each public override sends a fixed key and its
 * parameters to route. route reduces the key by a modulus built from DispatchKeys.key() and, on a
 * match, calls the companion dispatch with a second key, with this wrapper placed first and the
 * arguments cast to concrete types. dispatch reduces its key the same way, picks a case, and calls
 * the matching controller method, supplying the stored context where the controller needs one. The
 * only state is the context and controller given to the constructor.
 */
package app.inmobile

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileException
import com.belnevio.MMEConstants
import com.belnevio.MMEController
import com.belnevio.MMEControllerSuspendable
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A simple Kotlin wrapper for the MMEController
 */
open class SuspendableMMEController(val context: Context, val mmeController: MMEController) :
    MMEControllerSuspendable {
    /**
     * Arguments are positional and untyped. Each case casts them to the types its dispatch target
     * reads. A caller passing too few values fails with ArrayIndexOutOfBoundsException, and one
     * passing a wrong type fails with ClassCastException, both before any controller call.
     */
    @Throws(InMobileException::class)
    suspend fun route(key: Int, vararg arguments: Any?): Any? {
        // The divisor is computed from DispatchKeys.key() on every call, so the case a key reaches
        // depends on that value. If the xor yields zero, % throws ArithmeticException. Changing
        // DispatchKeys.key() changes which case every fixed key lands on.
        when (key % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
            136 -> {
                // Positions shift by one on the way to dispatch. Because this is inserted first,
                // route's arguments[0] becomes dispatch's arguments[1], so the three values cast
                // here arrive as four.
                return dispatch(73113, this, arguments[0] as FragmentActivity, arguments[1] as BiometricPrompt.PromptInfo, arguments[2] as BiometricPrompt.AuthenticationCallback)
            }
            898 -> {
                return dispatch(168157, this)
            }
            978 -> {
                return dispatch(221772, this, arguments[0] as String, arguments[1] as String)
            }
            1038 -> {
                return dispatch(226647, this, arguments[0] as Boolean)
            }
            1241 -> {
                // Seven values are forwarded here. The only dispatch case that reads up to index 7
                // is the initiate call, which reads indices 1 through 7 and adds the stored
                // context itself.
                return dispatch(2444, this, arguments[0] as String, arguments[1] as String, arguments[2] as String, arguments[3] as Map<*, *>, arguments[4] as String, arguments[5] as ByteArray, arguments[6] as String)
            }
            2012 -> {
                // Star-projected casts such as List<*> and Map<*, *> check only the container
                // type, so the element contents pass through unchecked.
                return dispatch(134047, this, arguments[0] as String, arguments[1] as List<*>, arguments[2] as Map<*, *>, arguments[3] as String, arguments[4] as Map<*, *>, arguments[5] as MMEConstants.MLEventType)
            }
            2275 -> {
                return dispatch(163292, this, arguments[0] as String)
            }
            2293 -> {
                return dispatch(73124, this, arguments[0] as String, arguments[1] as String)
            }
            1949 -> {
                return dispatch(36563, this, arguments[0] as String, arguments[1] as List<*>, arguments[2] as String)
            }
            1950 -> {
                return dispatch(26816, this, arguments[0] as String)
            }
            2008 -> {
                return dispatch(97490, this, arguments[0] as String, arguments[1] as Map<*, *>, arguments[2] as String, arguments[3] as Map<*, *>, arguments[4] as MMEConstants.MLEventType)
            }
            2009 -> {
                return dispatch(29255, this, arguments[0] as String, arguments[1] as InAuthenticateMessage, arguments[2] as String, arguments[3] as String, arguments[4] as String)
            }
            2324 -> {
                // Policies travel as a single Array<WhiteboxPolicy> element, and dispatch spreads
                // them back into the controller's vararg parameter with *.
                return dispatch(190101, this, arguments[0] as String, arguments[1] as ByteArray, arguments[2] as Array<WhiteboxPolicy>)
            }
            2325 -> {
                return dispatch(9764, this, arguments[0] as String, arguments[1] as Array<WhiteboxPolicy>)
            }
            2326 -> {
                return dispatch(65816, this, arguments[0] as String, arguments[1] as Array<WhiteboxPolicy>)
            }
            2327 -> {
                return dispatch(80439, this, arguments[0] as String, arguments[1] as ByteArray, arguments[2] as Array<WhiteboxPolicy>)
            }
        }
        // An unmatched key returns null, so a missed key looks the same to the caller as a
        // controller call that itself yields null.
        return null
    }

    companion object {
        // arguments[0] is always the wrapper whose controller and context are used
        @JvmStatic
        @Throws(InMobileException::class)
        suspend fun dispatch(key: Int, vararg arguments: Any?): Any? {
            // This uses the same modulus as route, so every key route passes in must reduce to one
            // of the cases 2 through 18 under that divisor or fall through to null.
            when (key % (DispatchKeys.key() xor 0x8ee9ef5c.toInt())) {
                2 -> {
                    // Hands back the wrapped controller itself without calling it and reads
                    // nothing past index 0.
                    return (arguments[0] as SuspendableMMEController).mmeController
                }
                3 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    wrapper.mmeController.authenticate(arguments[1] as FragmentActivity, arguments[2] as BiometricPrompt.PromptInfo, arguments[3] as BiometricPrompt.AuthenticationCallback)
                    // Unit is returned for controller calls whose result is dropped. These cases
                    // therefore give a non-null value, while an unmatched key gives null.
                    return Unit
                }
                4 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.getMalwareDetectionState()
                }
                5 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.getPendingMessagesFromServer(arguments[1] as String, arguments[2] as String)
                }
                6 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.getRootDetectionState(arguments[1] as Boolean)
                }
                7 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    // The controller receives wrapper.context ahead of the seven caller values.
                    // The last three are passed by name, which binds them to location, jsonObj and
                    // deviceToken regardless of their position.
                    return wrapper.mmeController.initiate(wrapper.context, arguments[1] as String, arguments[2] as String, arguments[3] as String, arguments[4] as Map<*, *>, location = arguments[5] as String, jsonObj = arguments[6] as ByteArray, deviceToken = arguments[7] as String)
                }
                8 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.requestListUpdate(arguments[1] as String, arguments[2] as List<*>, arguments[3] as String)
                }
                9 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    // accessKey is cast before the dispatcher switch, so a wrong type fails on the
                    // caller's dispatcher and the block captures an already typed String.
                    val accessKey = arguments[1] as String
                    // Only this case changes dispatcher. The call runs on
                    // Dispatchers.hPQQsnFFwQoKPLZyA7Lv7qbNCSH and suspends the caller until it
                    // returns, while every other case runs its controller call on the caller's
                    // context.
                    return withContext(Dispatchers.hPQQsnFFwQoKPLZyA7Lv7qbNCSH) {
                        wrapper.mmeController.requestListVersion(accessKey)
                    }
                }
                10 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.sendCustomLog(arguments[1] as String, arguments[2] as Map<*, *>, arguments[3] as String, arguments[4] as Map<*, *>, arguments[5] as MMEConstants.MLEventType)
                }
                11 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.sendCustomerResponse(arguments[1] as String, arguments[2] as InAuthenticateMessage, arguments[3] as String, arguments[4] as String, arguments[5] as String)
                }
                12 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    return wrapper.mmeController.sendLogs(arguments[1] as String, arguments[2] as List<*>, arguments[3] as Map<*, *>, arguments[4] as String, arguments[5] as Map<*, *>, arguments[6] as MMEConstants.MLEventType)
                }
                13 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    // Like initiate, unregister gets the stored context rather than one from the
                    // caller.
                    wrapper.mmeController.unregister(wrapper.context, arguments[1] as String)
                    return Unit
                }
                14 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    wrapper.mmeController.updateDeviceToken(arguments[1] as String, arguments[2] as String)
                    return Unit
                }
                15 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    // The spread operator unpacks the forwarded array into the controller's vararg
                    // policies, so an empty array passes no policies.
                    wrapper.mmeController.whiteBoxCreateItem(arguments[1] as String, arguments[2] as ByteArray, *(arguments[3] as Array<WhiteboxPolicy>))
                    return Unit
                }
                16 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    wrapper.mmeController.whiteBoxDestroyItem(arguments[1] as String, *(arguments[2] as Array<WhiteboxPolicy>))
                    return Unit
                }
                17 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    // Read is the only whitebox case that returns the controller's result; create,
                    // destroy and update return Unit.
                    return wrapper.mmeController.whiteBoxReadItem(arguments[1] as String, *(arguments[2] as Array<WhiteboxPolicy>))
                }
                18 -> {
                    val wrapper = arguments[0] as SuspendableMMEController
                    wrapper.mmeController.whiteBoxUpdateItem(arguments[1] as String, arguments[2] as ByteArray, *(arguments[3] as Array<WhiteboxPolicy>))
                    return Unit
                }
            }
            // Keys that match no case fall through to null without touching the controller.
            return null
        }
    }

    /**
     * Each override is final, forwards its parameters unchanged in declaration order under a fixed
     * key, and returns whatever route yields, so subclasses cannot change which key a method uses.
     */
    @Throws(InMobileException::class)
    final override suspend fun authenticate(currentActivity: FragmentActivity, infoMessage: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback): Any? {
        return this.route(85431, currentActivity, infoMessage, callback)
    }

    @Throws(InMobileException::class)
    final override suspend fun getMalwareDetectionState(): Any? {
        return this.route(86193)
    }

    @Throws(InMobileException::class)
    final override suspend fun getPendingMessagesFromServer(accessKey: String, deviceToken: String): Any? {
        return this.route(176442, accessKey, deviceToken)
    }

    @Throws(InMobileException::class)
    final override suspend fun getRootDetectionState(allowXPosed: Boolean): Any? {
        return this.route(200872, allowXPosed)
    }

    @Throws(InMobileException::class)
    final override suspend fun initiate(accessKey: String, path: String, did: String, additionalInfo: Map<*, *>, location: String, jsonObj: ByteArray, deviceToken: String): Any? {
        // The interface method takes no Context; the controller gets the one supplied to this
        // wrapper's constructor.
        return this.route(40233, accessKey, path, did, additionalInfo, location, jsonObj, deviceToken)
    }

    @Throws(InMobileException::class)
    final override suspend fun requestListUpdate(accessKey: String, sourceLists: List<*>, deviceToken: String): Any? {
        return this.route(62874, accessKey, sourceLists, deviceToken)
    }

    @Throws(InMobileException::class)
    final override suspend fun requestListVersion(accessKey: String): Any? {
        return this.route(223717, accessKey)
    }

    @Throws(InMobileException::class)
    final override suspend fun sendCustomLog(accessKey: String, logInformation: Map<*, *>, did: String, customFields: Map<*, *>, logLevel: MMEConstants.MLEventType): Any? {
        return this.route(19067, accessKey, logInformation, did, customFields, logLevel)
    }

    @Throws(InMobileException::class)
    final override suspend fun sendCustomerResponse(accessKey: String, responseMsg: InAuthenticateMessage, ipAddress: String, did: String, queueType: String): Any? {
        return this.route(204280, accessKey, responseMsg, ipAddress, did, queueType)
    }

    @Throws(InMobileException::class)
    final override suspend fun sendLogs(accessKey: String, sensorData: List<*>, locatione: Map<*, *>, ipAddress: String, customFields: Map<*, *>, logLevel: MMEConstants.MLEventType): Any? {
        return this.route(97055, accessKey, sensorData, locatione, ipAddress, customFields, logLevel)
    }

    /**
     * As with initiate, no Context is passed in; dispatch supplies the stored one to the
     * controller's unregister.
     */
    @Throws(InMobileException::class)
    final override suspend fun unregister(deviceToken: String): Any? {
        return this.route(211857, deviceToken)
    }

    @Throws(InMobileException::class)
    final override suspend fun updateDeviceToken(oldToken: String, newToken: String): Any? {
        return this.route(182631, oldToken, newToken)
    }

    @Throws(InMobileException::class)
    final override suspend fun whiteBoxCreateItem(item: String, userName: ByteArray, policies: Array<WhiteboxPolicy>): Any? {
        // If this fixed key or DispatchKeys.key() changes so that route no longer matches, the
        // method returns null without reaching the controller.
        return this.route(87619, item, userName, policies)
    }

    @Throws(InMobileException::class)
    final override suspend fun whiteBoxDestroyItem(userName: String, policies: Array<WhiteboxPolicy>): Any? {
        return this.route(14510, userName, policies)
    }

    @Throws(InMobileException::class)
    final override suspend fun whiteBoxReadItem(userName: String, policies: Array<WhiteboxPolicy>): Any? {
        return this.route(82747, userName, policies)
    }

    @Throws(InMobileException::class)
    final override suspend fun whiteBoxUpdateItem(item: String, userName: ByteArray, policies: Array<WhiteboxPolicy>): Any? {
        return this.route(131488, item, userName, policies)
    }
}
