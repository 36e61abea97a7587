/*
 * Lets one class stand in for many Firebase, data transport, Marketing Cloud and OkHttp callback
 * interfaces, with an integer tag fixed at construction choosing which branch each callback runs.
 * No method keeps state between calls. Each result depends only on the tag and the arguments
 * passed in. The SDK ready callback hands the SDK a second instance tagged 18, and the push-module
 * ready callback clears the registration tags.
 */
package com.google.firebase.dynamiclinks.internal

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.salesforce.marketingcloud.UrlHandler
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.data.api.NetworkClientProvider

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Random

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Tags with no branch of their own fall to each method's else case, so any tag still produces a
 * result rather than an exception; for example create with tag 3 calls TransportRegistrar.
 */
class RwIKSYncBMhcgEYN(
    // Selects which body the shared callbacks run for this instance.
    @JvmField val kRHGjKXzyYgNlJ4J: Int,
) : ComponentFactory<Any>, Continuation<Any?, Any?>,
    Transformer<Any, Any>, SuccessContinuation<Any?, Any?>, FirebaseAppLifecycleListener, UrlHandler,
    SFMCSdkReadyListener, PushModuleReadyListener, HttpLoggingInterceptor.Logger {
    /**
     * The container is passed unchanged to the registrar method picked by the tag. Tags 10 through
     * 15 all target FirebaseSessionsRegistrar but call six different methods of it.
     */
    override fun create(componentContainer: ComponentContainer): Any {
        when (kRHGjKXzyYgNlJ4J) {
            0 -> return FirebaseDynamicLinkRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
            1 -> return FirebaseInstallationsRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
            4 -> return FirebaseMessagingRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
            10 -> return FirebaseSessionsRegistrar.JCbCLSQdSk(componentContainer)
            11 -> return FirebaseSessionsRegistrar.oacV8zqleb9S8B1RKRhBz(componentContainer)
            12 -> return FirebaseSessionsRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
            13 -> return FirebaseSessionsRegistrar.vSA5MNB3OoIpSISqvnIW7z1j9(componentContainer)
            14 -> return FirebaseSessionsRegistrar.WGXae8Igt0HZAcjuzBXoHexWVuyI(componentContainer)
            15 -> return FirebaseSessionsRegistrar.Pyvklz323MMaRai6RM(componentContainer)
            20 -> return FirebasePerfRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
            else -> return TransportRegistrar.nl7G85qKlO2YrixBDqDLot70J(componentContainer)
        }
    }

    /**
     * Any tag other than 5 casts the input to PerfMetric, so a different type there throws
     * ClassCastException.
     */
    override fun apply(perfMetric: Any): Any {
        when (kRHGjKXzyYgNlJ4J) {
            5 -> {
                // Tag 5 requires a MessagingClientEventExtension; the cast fails on anything else.
                val messagingClientEventExtension: MessagingClientEventExtension = perfMetric as MessagingClientEventExtension
                val encoder: ProtobufEncoder = ProtoEncoderDoNotUse.nl7G85qKlO2YrixBDqDLot70J
                // Each call gets a new in-memory stream, so results from separate calls never
                // share bytes.
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    encoder.encode(messagingClientEventExtension, byteArrayOutputStream)
                } catch (e: IOException) {
                    // Whatever was written before the failure is returned.
                }
                return byteArrayOutputStream.toByteArray()
            }
            else -> return (perfMetric as PerfMetric).Kyr5BSM9NcYhXjRmzQnNazqZkGKZ()
        }
    }

    /**
     * The task is not read at all: tag 2 gives 403 and every other tag gives -1.
     */
    override fun then(tt: Task<Any?>): Any {
        when (kRHGjKXzyYgNlJ4J) {
            2 -> return 403
            else -> return -1
        }
    }

    /**
     * Both branches cast the response to the type expected for the tag and return a task that is
     * already complete with null. A null response passes either nullable cast, while an object of
     * the wrong type throws.
     */
    override fun then(remoteConfigFetchResponse: Any?): Task<Any?> {
        when (kRHGjKXzyYgNlJ4J) {
            7 -> {
                val configContainer: ConfigContainer? = remoteConfigFetchResponse as ConfigContainer?
                return Tasks.forResult(null)
            }
            else -> {
                val fetchResponse: ConfigFetchHandler.FetchResponse? = remoteConfigFetchResponse as ConfigFetchHandler.FetchResponse?
                return Tasks.forResult(null)
            }
        }
    }

    override fun handleUrl(
        context: Context,
        url: String,
        requestId: String,
    ): PendingIntent? {
        // A generic view intent lets whichever installed activity handles the URL's scheme receive
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A random request code makes each PendingIntent almost always distinct, so
        // FLAG_UPDATE_CURRENT rarely overwrites the intent of an earlier link. FLAG_IMMUTABLE
        // prevents the receiver from changing it.
        return PendingIntent.getActivity(
            context,
            Random().nextInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    override fun ready(pushModuleInterface: PushModuleInterface) {
        // The editor collects changes. Only commit applies them, so without that call the tags
        // would stay as they were.
        val editor: RegistrationManager.Editor = pushModuleInterface.registrationManager.edit()
        editor.clearTags()
        editor.commit()
    }

    override fun ready(sfmcSdk: SFMCSdk) {
        // Tag 18 has no branch in create, apply or either then, so if those callbacks are invoked
        // on this instance they take their else paths.
        sfmcSdk.mp(RwIKSYncBMhcgEYN(18))
    }

    override fun log(s: String) {
        // Every HTTP log line is forwarded unchanged.
        NetworkClientProvider.logHttpMessage(s)
    }

    override fun onDeleted(firebaseAppName: String, options: FirebaseOptions) {
        // Nothing to release when the app is deleted.
    }
}
