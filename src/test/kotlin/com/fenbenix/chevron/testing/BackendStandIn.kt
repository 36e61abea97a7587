package com.fenbenix.chevron.testing

import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

/**
 * Starts the backend stand-in (stubs/backend/server.py) once per Robolectric sandbox (each loads
 * its own copy of this object), points the app at it through the `chevron.backend.url` property
 * and stops it when the JVM exits. Touch [url] before the app builds its NetworkClientProvider;
 * call [reset] before each test.
 */
object BackendStandIn {
    val url: String by lazy {
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0").start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        thread(isDaemon = true) { process.errorStream.copyTo(OutputStream.nullOutputStream()) }
        val line = process.inputStream.bufferedReader().readLine() ?: error("the backend stand-in did not start")
        line.substringAfter("listening on ").trim().also { System.setProperty("chevron.backend.url", it) }
    }

    /**
     * Clears every user, token, code and payment method the stand-in holds, and points the
     * property back at this sandbox's stand-in (another sandbox's may have taken it since).
     */
    fun reset() {
        System.setProperty("chevron.backend.url", url)
        post("/stub/reset", "{}")
    }

    /** The last one-time code the stand-in "sent" by SMS to [phone] (as the app sends it, +1...). */
    fun smsCode(phone: String): String =
        Regex("\"code\": *\"(\\w+)\"").findAll(get("/stub/sms?phone=" + URLEncoder.encode(phone, "UTF-8")))
            .last().groupValues[1]

    fun get(path: String): String = request("GET", path, null)

    /**
     * For the other /stub/ switches: /stub/expire-tokens, /stub/maintenance, /stub/min-version,
     * /stub/features, /stub/clock.
     */
    fun post(path: String, json: String): String = request("POST", path, json)

    private fun request(method: String, path: String, json: String?): String {
        val connection = URL(url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (json != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** What the stand-in answers a GraphQL [query] sent with a person's access [token], as the app sends it. */
    fun graphql(token: String?, query: String): String {
        val connection = URL("$url/api/graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", it) }
        // The app's headers, which the stand-in checks on every call as the backend does.
        connection.setRequestProperty("MobileAppClientToken", "YOUR_MOBILE_APP_CLIENT_TOKEN")
        connection.setRequestProperty("AppVersion", "Android/2399970/4.5")
        connection.outputStream.use { it.write(org.json.JSONObject().put("query", query).toString().toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
