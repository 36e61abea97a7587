/*
 * Keeps values in one SharedPreferences file per ColorBoxes entry, where each key is stored as its
 * SHA-256 hex and each value is AES-encrypted with that entry's key through MMECore's crypto and
 * saved as Base64. initialize must run first, because it opens the per-entry files, generates the
 * AES keys and opens a separate plain-text file. After that, getBox picks a file by index for
 * every keyed call. Objects are Java-serialized behind a 32-byte SHA-256 prefix that is checked on
 * read. Sigfile entries pair a plain-text Base64 value with an encrypted hash of it in the black
 * box, and a read fails when the two disagree.
 */
package com.belnevio.sse.core.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toSha256Encoded
import com.belnevio.sse.ext.toSha256Hex

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.charset.Charset
import java.util.Random

import kotlin.text.tShZPhWV22aABNArbgXF2aswT4

@Suppress("unused")
internal class SecurePreferencesImpl : ISecureStorage {
    /**
     * Only changed while holding lock, so initialize does its setup once until destroy resets it.
     */
    @Volatile
    private var initialized: Boolean = false
    /**
     * lateinit, so the plain-text and sigfile methods throw UninitializedPropertyAccessException
     * if called before initialize.
     */
    private lateinit var sharedPrefs: SharedPreferences
    internal var securePreferenceStore : String = "wlwdefhfh-fwhfih2ih2-12912iudncd-wuedhbu3uhc-19081u8y33jn"
    private var defaultSecurePreferenceStore : String = "2h0h2u2oufbhfhd20-f2ihf2hboh2bo=3fi9233i=29f9j2i=-2h3f2hi"
    internal var securePreferenceStoref : String = "h9f239bhu332fhug23obf=3fv3u32fh020ho-f2uh3bgu3bixbnguwii21"
    private var defaultSecurePreferenceStoreKey : String = "pmu3pu03pj2p2-vfv=cv-3p03-3ic2h2pn2-cj;mwwln1l1wnllncwe"

    /**
     * Filled with add(index, …), which throws unless each index is at most the current size, so
     * the ColorBoxes indexes must allow every insert.
     */
    private val preferencesList = mutableListOf<SharedPreferences>()
    @Volatile
    private var lock: Any = Any()

    fun b187dgja62jhdsv(): Boolean = true

    /**
     * nextInt(1337) gives 0..1336, so the handler call runs on the main thread between 42 and 1378
     * ms later.
     */
    fun bas18s6gha871sh() {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { forwardToUncaughtHandler() }
        val delay = Random().nextInt(1337) + 42L
        handler.postDelayed(runnable, delay)
    }

    fun beu7ydyq6y3hbbd(): Boolean = true

    fun bg81js7gkd91s3i(): Boolean = true

    /**
     * nextInt(4532) gives 0..4531, so the delay is 100 to 4631 ms.
     */
    fun bn128ksntwyh3kf() {
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { throwToUncaughtHandler() }
        val delay = Random().nextInt(4532).toLong() + 100L
        handler.postDelayed(runnable, delay)
    }

    fun g7yfui3389h2hd2(): Boolean = true

    fun oj2j02djjncnud9(): Boolean = true

    /**
     * Keys are stored only as hashes, so the box can be cleared as a whole; apply writes to disk
     * asynchronously.
     */
    override suspend fun clear(colorbox: ColorBoxes) {
        getBox(colorbox).edit().clear().apply()
    }

    /**
     * Holds lock so it cannot interleave with initialize. It clears every box and the plain-text
     * file and asks crypto to destroy each colorbox key. preferencesList keeps its entries.
     */
    override suspend fun destroy() {
        synchronized(lock) {
            initialized = false

            preferencesList.forEach { it.edit().clear().apply() }
            ColorBoxes.values().forEach {
                MMECore.instance.crypto.destroyKey(it.key)
            }
            sharedPrefs.edit().clear().apply()
        }
    }

    /**
     * Callers must pass the same raw key used when writing, since only its hash is looked up.
     */
    override suspend fun exists(colorBox: ColorBoxes, key: String): Boolean {
        return getBox(colorBox).contains(key.toSha256Hex())
    }

    /**
     * The when branch calls a check that returns true and does not affect the result. Before
     * initialize, the index lookup throws IndexOutOfBoundsException.
     */
    override suspend fun getBox(colorBox: ColorBoxes): SharedPreferences {
        beu7ydyq6y3hbbd()
        when (colorBox) {
            ColorBoxes.COLORBOX_WHITE, ColorBoxes.COLORBOX_GREY, ColorBoxes.COLORBOX_BLACK -> g7yfui3389h2hd2()
            else -> {}
        }
        return preferencesList[colorBox.index]
    }

    /**
     * Returns default when the key is absent, when decryption yields null, or when any step
     * throws, for example on bad Base64, which is reported through bio.
     */
    override suspend fun getBytes(colorBox: ColorBoxes, key: String, default: ByteArray?): ByteArray? {
        try {
            val enc = getBox(colorBox).getString(key.toSha256Hex(), null)
            if (enc != null) {
                val dec = MMECore.instance.crypto.decryptAes(colorBox.key, enc.base64Decode())
                if (dec != null) return dec
            }
        } catch (e: Exception) {
            e.bio()
        }
        return default
    }

    /**
     * The unchecked cast means a wrong T only fails where the caller uses the result.
     */
    override suspend fun <T> getObject(colorBox: ColorBoxes, key: String): T? {
        val read = getBytes(colorBox, key) ?: return null
        // Expects the putObject layout of a 32-byte digest followed by the payload. A shorter
        // array throws here, and that exception is not caught.
        val hash = read.sliceArray(0..31)
        val obj = read.sliceArray(32 until read.size)
        // A digest mismatch returns null instead of deserializing altered bytes.
        if (!hash.contentEquals(obj.sha256())) return null
        return Dispatchers.IO {
            deserialize(obj) as T?
        }
    }

    /**
     * The key and value are used exactly as given, with no hashing or encryption.
     */
    override suspend fun getPlainText(key: String, default: String?): String? {
        return sharedPrefs.getString(key, default)
    }
    /**
     * default is ignored. Text comes back only when the encrypted hash matches a fresh hash of the
     * stored Base64 string; if either half is missing or they differ, the result is null.
     */
    override suspend fun getSigfile(key: String, default: String?): String? {
        val my = (signingKey + key).toSha256Hex()
        val sig = (hashKey + key).toSha256Encoded()
        val hash = getString(ColorBoxes.COLORBOX_BLACK, sig)
        val test = getPlainText(my)
        return if (hash != null && test != null) {
            if (hash != test.toSha256Encoded()) null else String(test.base64Decode())
        } else null
    }

    override suspend fun getString(colorBox: ColorBoxes, key: String, default: String?): String? {
        try {
            val enc = getBox(colorBox).getString(key.toSha256Hex(), null)
            if (enc != null) {
                val dec = MMECore.instance.crypto.decryptAes(colorBox.key, enc.base64Decode())
                // Kotlin's String(ByteArray) decodes as UTF-8, matching how putString encodes.
                return String(dec)
            }
        } catch (e: Exception) {
            e.bio()
        }
        return default
    }

    fun an152kgatwnyy1kd() {
        securePreferenceStore = defaultSecurePreferenceStore
    }

    fun hd20bo2osh0981s() {
        securePreferenceStoref = defaultSecurePreferenceStoreKey
    }

    /**
     * Each ColorBoxes entry gets a private file named by its uuid and an AES key under its key
     * alias.
     */
    override fun initialize() {
        synchronized(lock) {
            if (!initialized) {
                val core = MMECore.instance
                ColorBoxes.values().forEach {
                    val idx = it.index
                    preferencesList.add(
                        idx,
                        core.appContext.getSharedPreferences(it.uuid, Context.MODE_PRIVATE)
                    )
                    core.crypto.generateAesKey(it.key)
                }
                sharedPrefs = core.appContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

                initialized = true
            }
        }
    }

    /**
     * Does nothing.
     */
    override fun preload() {
    }

    /**
     * Base64 lets the ciphertext fit in a string preference. On failure the error goes to bio and
     * nothing is written.
     */
    override suspend fun putBytes(colorBox: ColorBoxes, key: String, data: ByteArray) {
        try {
            val enc = MMECore.instance.crypto.encryptAes(colorBox.key, data)
            getBox(colorBox).edit().putString(key.toSha256Hex(), enc.base64Encode()).apply()
        } catch (e: Exception) {
            e.bio()
        }
    }

    override suspend fun putObject(colorBox: ColorBoxes, key: String, data: Any) {
        Dispatchers.IO {
            ByteArrayOutputStream().use { out ->
                ObjectOutputStream(out).use { oos ->
                    try { oos.writeObject(data) }
                    catch (e: Exception) { e.bio() }
                    val ser = out.toByteArray()
                    // Putting the digest first lets getObject split at index 32. For example, 100
                    // serialized bytes are stored as 132.
                    val obj = ser.sha256() + ser
                    putBytes(colorBox, key, obj)
                }
            }
        }
    }

    override suspend fun putPlainText(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    /**
     * The value's Base64 form is stored in plain text under the signingKey-derived name, and its
     * hash goes to the black box under the hashKey-derived name. putString hashes that name again
     * as the box key.
     */
    override suspend fun putSigfile(key: String, value: String) {
        val sig = (signingKey + key).toSha256Hex()
        val pass = (hashKey + key).toSha256Encoded()
        val hash = value.base64Encode().toSha256Encoded()
        putString(ColorBoxes.COLORBOX_BLACK, pass, hash)
        putPlainText(sig, value.base64Encode())
    }

    override suspend fun putString(colorBox: ColorBoxes, key: String, value: String) {
        try {
            // UTF-8 bytes, so that getString's String(dec) decodes them back unchanged.
            val enc = MMECore.instance.crypto.encryptAes(colorBox.key, value.toByteArray(UTF8_CHARSET))
            getBox(colorBox).edit().putString(key.toSha256Hex(), enc.base64Encode()).apply()
        } catch (e: Exception) {
            e.bio()
        }
    }

    override suspend fun remove(colorBox: ColorBoxes, key: String) {
        getBox(colorBox).edit().remove(key.toSha256Hex()).apply()
        g7yfui3389h2hd2()
    }

    override suspend fun removePlainText(key: String) {
        sharedPrefs.edit().remove(key).apply()
    }

    /**
     * Removes both halves so that a later getSigfile returns null.
     */
    override suspend fun removeSigfile(key: String) {
        val sig = (signingKey + key).toSha256Hex()
        val pass = (hashKey + key).toSha256Encoded()
        removePlainText(sig)
        remove(ColorBoxes.COLORBOX_BLACK, pass)
    }

    companion object {
        private val UTF8_CHARSET: Charset = Charset.forName("UTF-8")
        /**
         * Prefix hashed with a sigfile key to name its plain-text entry.
         */
        private const val signingKey = "fa3ec31b-1426-4a83-b452-60df3ccb83cd"
        /**
         * Prefix hashed with a sigfile key to name its black-box hash entry.
         */
        private const val hashKey = "68d8cd61-9609-4ec6-b8f7-9cfded8b47df"
        /**
         * Name of the unencrypted preferences file opened by initialize.
         */
        private const val SHARED_PREFS = "1b765411-49d1-413b-b667-2950763a671a"

        // If the call fails, hands a stack-less exception to the current thread's uncaught-exception handler.
        private fun throwToUncaughtHandler() {
            try {
                tShZPhWV22aABNArbgXF2aswT4(null, null)
            } catch (e: Exception) {
                val thread = Thread.currentThread()
                val error = Exception()
                error.stackTrace = arrayOf<StackTraceElement>()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
            }
        }

        // If the call fails, hands a stack-less exception to the current thread's uncaught-exception handler.
        private fun forwardToUncaughtHandler() {
            try {
                tShZPhWV22aABNArbgXF2aswT4(null, null)
            } catch (e: Exception) {
                val thread = Thread.currentThread()
                val error = Exception()
                error.stackTrace = arrayOf<StackTraceElement>()
                thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
            }
        }
    }
}

/** Deserialize a byte array into a Java Object */
private fun deserialize(obj: ByteArray): Any? {
    return try {
        ByteArrayInputStream(obj).use { bais ->
            ObjectInputStream(bais).use { ois ->
                return@use ois.readObject()
            }
        }
    }
    catch (e: Exception) {
        // Any read or class failure is printed and turned into null, so getObject returns null for
        // data it cannot read back.
        println("Exception in ObjectSerializer: ${e.message}")
        null
    }
}
