/*
 * Builds the app's network clients once, at construction: an OkHttp base with TLS and timeouts, a
 * plain copy of it for Coil image loading, and a second copy with optional certificate pinning,
 * the header interceptor and a success reporter. That second client backs both the Apollo 3 and
 * Apollo 2 GraphQL clients, which talk to the configured backend with caching off. The Apollo 3
 * client also registers adapters for the Date, DateTime, CustomDateTime and Decimal scalars.
 * Callers watch request outcomes through connection, which hears only from requests made by the
 * two GraphQL clients.
 */
package com.fenbenix.chevron.data.api

import android.content.Context
import android.net.Uri
import coil.Coil
import coil.ImageLoader
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.adapter.DateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.cacheHeaders
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.refetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.type.CustomDateTime
import com.fenbenix.chevron.type.Date
import com.fenbenix.chevron.type.DateTime
import com.fenbenix.chevron.type.Decimal
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.utcZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

class NetworkClientProvider(
    ctx: Context,
    headerController: HeaderController,
    prefsHelper: PreferencesHelper
) {

    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit never fails. A slow
     * collector gets the latest outcome, and a new collector gets only outcomes emitted after it
     * subscribes.
     */
    private val _connection = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val connection = _connection.asSharedFlow()

    val mainOkHttpClient: OkHttpClient

    val apolloClient: ApolloClient

    // The older screens' operations are Apollo 2 classes: they go through this client, on the same
    // OkHttp client (headers, pinning, connection state) as the Apollo 3 one.
    val apollo2Client: com.apollographql.apollo.ApolloClient

    init {
        val builder = OkHttpClient.Builder()
        val sslSocketFactory = TLSSocketFactory()
        val cs = ConnectionSpec.MODERN_TLS
        val specs: MutableList<ConnectionSpec> = ArrayList()
        // Only TLS 1.2 with MODERN_TLS cipher suites is offered; cleartext only when the backend
        // address set for this run is a plain http one.
        specs.add(
            ConnectionSpec.Builder(cs)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()
        )
        if (baseUrl.startsWith("http://")) specs.add(ConnectionSpec.CLEARTEXT)
        val logging = HttpLoggingInterceptor { message ->
        }
        logging.level = HttpLoggingInterceptor.Level.BODY
        builder
            .connectTimeout(LONG_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(LONG_REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .sslSocketFactory(sslSocketFactory, sslSocketFactory.getTrustManager())
            .connectionSpecs(specs)

        // Built before pinning and the interceptors are added, so this client and the Coil loader
        // send no headers from headerController, skip pinning and report nothing to connection.
        mainOkHttpClient = builder.build().newBuilder().build()

        Coil.setImageLoader(
            ImageLoader.Builder(ctx)
                .okHttpClient(mainOkHttpClient)
                .build()
        )

        // A separate builder from a fresh build, so the pinner and interceptors added below never
        // reach mainOkHttpClient.
        val okHttp = builder.build().newBuilder()

        // The check runs on a fixed string: "brandProd" contains "prod", so the first test already
        // gives true.
        if (isPinningEnabled()) {
            // This local value shadows the companion's baseUrl, so the pinned host comes from this
            // address and not from the configured backend.
            val baseUrl = "https://gateway.example"
            val host = Uri.parse(baseUrl).host
                ?: throw IllegalStateException("Host is not found in base url!")

            val certPin = "sha256/LAYZkEYrzUpeIwRIoLGdSP9LdDl1OcMin3X4siI21GE="

            val certificatePinner = CertificatePinner.Builder()
                .add(host, certPin)
                .build()

            okHttp.certificatePinner(certificatePinner)
        }

        okHttp.addInterceptor(headerController)
        // Publishes whether each request succeeded
        okHttp.addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            // isSuccessful means a status from 200 to 299, so a 401 emits false. If proceed
            // throws, as on a network failure, nothing is emitted.
            _connection.tryEmit(response.isSuccessful)
            return@addInterceptor response
        }

        val okHttpClient = okHttp.build()

        // Each direction has its own SimpleDateFormat, locked on use, because one instance is not
        // safe to share across threads.
        val dateAdapter: Adapter<java.util.Date> = object : Adapter<java.util.Date> {
            private val decodeFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = utcZone
            }
            private val encodeFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).apply {
                timeZone = utcZone
            }

            // A parsed date points to the last millisecond of that day
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): java.util.Date {
                // A null string becomes empty, which makes parse throw a ParseException.
                val dateString = reader.nextString() ?: ""
                val date = synchronized(decodeFormat) { decodeFormat.parse(dateString) }
                    ?: throw NullPointerException("Date parser returned null.")
                // The format parses in UTC but this calendar uses the device zone. On a UTC+2
                // device a value parsed as midnight UTC reads as 02:00 local and becomes
                // 23:59:59.999 local, which is 21:59:59.999 UTC the same day.
                val endOfDayCalendar = Calendar.getInstance()
                endOfDayCalendar.time = date
                endOfDayCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endOfDayCalendar.set(Calendar.MINUTE, 59)
                endOfDayCalendar.set(Calendar.SECOND, 59)
                endOfDayCalendar.set(Calendar.MILLISECOND, 999)
                // Changes the parsed Date in place and returns that same object.
                date.time = endOfDayCalendar.timeInMillis
                return date
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.util.Date) {
                // Formats in UTC. For the UTC+2 example above, 21:59:59.999 UTC still writes the
                // original day.
                writer.value(synchronized(encodeFormat) { encodeFormat.format(value) })
            }
        }

        // Decimal values come through as Double, so digits beyond double precision are lost in
        // both directions.
        val decimalAdapter = object : Adapter<Double> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Double {
                return reader.nextDouble()
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Double) {
                writer.value(value)
            }
        }

        // NetworkOnly for both fetch and refetch, plus no cache headers, sends every operation to
        // the server.
        val builderApollo = ApolloClient.Builder()
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .refetchPolicy(FetchPolicy.NetworkOnly)
            .cacheHeaders(CacheHeaders.NONE)
        // The backup flag is read, but the server URL is the same either way
        prefsHelper.preferences.getBoolean("USE_BACKUP_BE_KEY", false)
        val serverUrl = baseUrl + "/api/graphql"

        builderApollo.serverUrl(serverUrl)
        builderApollo.okHttpClient(okHttpClient)
        builderApollo.addCustomScalarAdapter(Date.dateType, dateAdapter)
        // DateTime and CustomDateTime use Apollo's ready-made ISO-8601 adapter and are not moved
        // to the end of the day.
        builderApollo.addCustomScalarAdapter(DateTime.dateTimeType, DateAdapter)
        builderApollo.addCustomScalarAdapter(CustomDateTime.customDateTimeType, DateAdapter)
        builderApollo.addCustomScalarAdapter(Decimal.decimalType, decimalAdapter)

        apolloClient = builderApollo.build()
        apollo2Client = com.apollographql.apollo.ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * The Boolean result decides at construction whether the GraphQL client gets a
     * CertificatePinner.
     */
    private fun isPinningEnabled(): Boolean =
        "brandProd".contains("prod", ignoreCase = true)
                || "brandProd".contains("test", ignoreCase = true)
                || "brandProd".contains("stage", ignoreCase = true)

    companion object {
        // The backend address; a run can point it elsewhere (the tests use the local stand-in).
        val baseUrl: String = System.getProperty("chevron.backend.url", "https://gateway.example")
        private const val DATE_FORMAT = "yyyy-MM-dd"
        // Both timeouts are in seconds: 30 to connect and 60 to read.
        private const val LONG_CONNECT_TIMEOUT = 30L
        private const val LONG_REQUEST_TIMEOUT = 60L
    }
}
