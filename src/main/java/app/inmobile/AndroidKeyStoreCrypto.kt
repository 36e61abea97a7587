/*
 * Wraps the Android Keystore to keep one RSA-2048 key pair under a fixed alias and AES-256 GCM
 * keys under caller-chosen aliases, and does RSA-OAEP encryption and decryption, RSA-PSS and
 * PKCS#1 verification, PSS signing and AES-GCM encryption and decryption. The RSA pair must exist,
 * made by generateKeyPair, before publicKey, decryptPayload or hash run, since each reads it
 * through keyPairOrThrow. An alias likewise needs setKeyAlias before signWithAlias or sign use it.
 * Most public methods and the private helpers lock on this instance, so calls on one object run
 * one at a time.
 */
package app.inmobile

import android.annotation.TargetApi
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

@TargetApi(Build.VERSION_CODES.M)
internal class AndroidKeyStoreCrypto : CryptoService {

    /**
     * The Android Keystore must be loaded with null before any alias lookup; it is opened once
     * here and shared by every method.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
        load(null)
    }

    override val publicKey: PublicKey
        get() = keyPairOrThrow().publicKey

    @Synchronized
    override fun generateKeyPair() {

        // The paddings and digests set below are the only ones the keystore will accept for this
        // pair, so rsaDecrypt (OAEP, SHA-1) and signPss (PSS, SHA-256) depend on them.
        val builder = KeyGenParameterSpec.Builder(SDK_RSA_KEYS_ALIAS, PURPOSE_ENCRYPT or PURPOSE_DECRYPT or PURPOSE_SIGN)

        @Suppress("MagicNumber")
        builder.setKeySize(2048)
        builder.setEncryptionPaddings(ENCRYPTION_PADDING_RSA_OAEP)
        builder.setSignaturePaddings(SIGNATURE_PADDING_RSA_PKCS1, SIGNATURE_PADDING_RSA_PSS)
        builder.setDigests(DIGEST_SHA1, DIGEST_SHA256)
        builder.setRandomizedEncryptionRequired(false)

        val parameterSpec = builder.build()

        val keyGen = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, ANDROID_KEYSTORE)
        keyGen.initialize(parameterSpec)
        // The returned pair is not kept; keyPairOrThrow reads it back from the store and throws
        // IllegalArgumentException if the entry is missing.
        keyGen.generateKeyPair()

        // Sanity check
        keyPairOrThrow()
    }

    @Synchronized
    override fun setKeyAlias(keyAlias: String) {
        // An existing alias keeps its original key and the data sealed with it; an entry of
        // another type is left alone and later fails the SecretKeyEntry cast in sign or
        // signWithAlias.
        if (!keyStore.containsAlias(keyAlias)) {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE
            )
            // Randomized encryption is not required, which lets encryptGcm pass its own nonce
            // through GCMParameterSpec instead of having the keystore choose one.
            val parameterSpec = KeyGenParameterSpec.Builder(
                keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setCertificateSubject(X500Principal("CN = Secured Preference Store, O = Example Org"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build()
            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        }
    }

    /**
     * Removes only the RSA pair; AES keys from setKeyAlias stay until deleteAlias, and publicKey,
     * decryptPayload and hash throw until generateKeyPair runs again.
     */
    override fun clearKeys() {
        if (keyStore.containsAlias(SDK_RSA_KEYS_ALIAS)) {
            keyStore.deleteEntry(SDK_RSA_KEYS_ALIAS)
        }
    }

    @Synchronized
    override fun encryptAes(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        // publicKeyBytes must be an X.509 SubjectPublicKeyInfo encoding; OAEP here uses SHA-1 for
        // digest and MGF1, as rsaDecrypt expects, so a 2048-bit key takes at most 256 - 2*20 - 2 =
        // 214 bytes of data before doFinal throws.
        val crypto = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(KEY_TYPE_RSA).generatePublic(crypto)
        val cipher = Cipher.getInstance(CIPHER_RSA_NO_PADDING)
        cipher.init(
            Cipher.ENCRYPT_MODE, publicKey, OAEPParameterSpec(
                DIGEST_SHA1, "MGF1",
                MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            )
        )
        return cipher.doFinal(data)
    }

    @Synchronized
    override fun decryptAes(key: SecretKeySpec, iv: ByteArray, data: ByteArray): ByteArray {
        // Nonce and ciphertext arrive separately here, unlike decryptGcm; any failure, including a
        // tag mismatch from a wrong key, IV or altered data, is passed to reportException and
        // returned as an empty array, so an empty result can mean either failure or empty
        // plaintext.
        return try {
            val cipher = Cipher.getInstance(ANDROID_KEYSTORE_AES_GCM)
            cipher.init(
                Cipher.DECRYPT_MODE, key,
                GCMParameterSpec(128, iv, 0, iv.size)
            )
            cipher.doFinal(data)
        } catch (e: Exception) {
            e.reportException()
            ByteArray(0)
        }
    }

    @Synchronized
    override fun signWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        // The alias must hold an AES key from setKeyAlias; a missing alias yields null and the
        // cast throws. The result is nonce-prefixed ciphertext that sign reverses with the same
        // alias.
        val privateEntry = keyStore.getEntry(
            keyAlias, null
        ) as KeyStore.SecretKeyEntry
        val privateKey = privateEntry.secretKey
        return encryptGcm(privateKey, data)
    }

    @Synchronized
    override fun deleteAlias(keyAlias: String) {
        keyStore.deleteEntry(keyAlias)
    }

    override fun decryptPayload(data: ByteArray): ByteArray {
        // Reverses encryptAes when that was given this device's publicKey encoding.
        return rsaDecrypt(data)
    }

    @Synchronized
    override fun verifySignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val crypto = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(KEY_TYPE_RSA).generatePublic(crypto)
        // Uses the same PSS settings as signPss, so output of hash verifies against this device's
        // public key; a mismatch returns false, while a malformed key encoding throws.
        val signature = Signature.getInstance(SIGNATURE_SHA256_RSA_PSS)

        signature.setParameter(
            PSSParameterSpec(DIGEST_SHA256, "MGF1", MGF1ParameterSpec.SHA256, DIGEST_SHA256_SIZE_BYTES, 1)
        )

        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun verifyMac(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val crypto = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance(KEY_TYPE_RSA).generatePublic(crypto)
        // Plain PKCS#1 v1.5 RSA verification over SHA-256, without the PSS parameters.
        val signature = Signature.getInstance(SIGNATURE_SHA256_RSA)
        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun sign(keyAlias: String, data: ByteArray): ByteArray {
        // Data must be encryptGcm output under the same alias: fewer than NONCE_LENGTH bytes makes
        // the copy in decryptGcm throw, and a wrong key or altered bytes fail the tag check.
        val privateEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
        val privateKey = privateEntry.secretKey
        return decryptGcm(privateKey, data)
    }

    @Synchronized
    override fun hash(data: ByteArray): ByteArray {
        // Returns an RSA-PSS signature made with the device private key; its length is the modulus
        // size, 256 bytes for the 2048-bit key.
        return signPss(data)
    }

    @Synchronized
    override fun parseResponse(data: ByteArray): AesEncryptionResult {
        val sk: SecretKey?
        val keyGenerator: KeyGenerator
        val cipher = Cipher.getInstance(ANDROID_KEYSTORE_AES_GCM)
        val nonce = randomNonce()
        val secureRandom = SecureRandom()
        // No provider is named, so this AES-256 key lives in memory outside the keystore and is
        // returned to the caller with the nonce; decryptAes reverses the result given a
        // SecretKeySpec of the same key bytes.
        keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        keyGenerator.init(256, secureRandom)
        sk = keyGenerator.generateKey()
        cipher.init(
            Cipher.ENCRYPT_MODE, sk,
            GCMParameterSpec(
                128, nonce, 0, nonce.size
            )
        )
        // getOutputSize covers ciphertext plus the 16-byte tag, so 100 bytes of data give 116.
        val bytesPerAttribute = ByteArray(cipher.getOutputSize(data.size))
        cipher.doFinal(data, 0, data.size, bytesPerAttribute)
        return AesEncryptionResult(nonce, sk, bytesPerAttribute)
    }

    /**
     * Turns a missing RSA entry into IllegalArgumentException; callers use it both to fetch the
     * pair and to confirm it exists.
     */
    private fun keyPairOrThrow(): RsaKeyPair {
        val result = loadKeyPair()
        require(result != null) { "RSA key not found" }
        return result
    }

    private fun loadKeyPair(): RsaKeyPair? {
        // A null entry means the alias is absent; any non-PrivateKeyEntry under the RSA alias
        // throws instead, and the public key comes from the certificate the keystore created with
        // the pair.
        return when (val entry = keyStore.getEntry(SDK_RSA_KEYS_ALIAS, null)) {
            null -> {
                null
            }
            is KeyStore.PrivateKeyEntry -> {
                val publicKey = entry.certificate.publicKey
                val privateKey = entry.privateKey
                RsaKeyPair(publicKey, privateKey)
            }
            else -> {
                throw IllegalArgumentException("Alias $SDK_RSA_KEYS_ALIAS represents an unexpected type")
            }
        }
    }

    private fun randomNonce(): ByteArray {
        // Each call draws fresh random bytes of the 12-byte GCM nonce length from a new
        // SecureRandom.
        val nonce = ByteArray(NONCE_LENGTH)
        SecureRandom().nextBytes(nonce)
        return nonce
    }

    private fun rsaDecrypt(data: ByteArray): ByteArray {
        val keyPair = keyPairOrThrow()
        val cipher = Cipher.getInstance(CIPHER_RSA_NO_PADDING2)
        // OAEP with SHA-1 digest and MGF1-SHA-1 must match what generateKeyPair allowed, or init
        // or doFinal fails.
        cipher.init(
            Cipher.DECRYPT_MODE, keyPair.privateKey,
            OAEPParameterSpec(
                DIGEST_SHA1, "MGF1",
                MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            )
        )
        return cipher.doFinal(data)
    }

    private fun signPss(data: ByteArray): ByteArray {
        // Locks the same monitor as the @Synchronized methods, so entry from hash simply re-enters
        // the lock.
        synchronized(this) {
            val signature = Signature.getInstance(SIGNATURE_SHA256_RSA_PSS)

            signature.setParameter(
                PSSParameterSpec(DIGEST_SHA256, "MGF1", MGF1ParameterSpec.SHA256, DIGEST_SHA256_SIZE_BYTES, 1)
            )

            signature.initSign(keyPairOrThrow().privateKey)
            signature.update(data)
            return signature.sign()
        }
    }

    // Expects the nonce in the first NONCE_LENGTH bytes, followed by the ciphertext.
    private fun decryptGcm(privateKey: SecretKey, data: ByteArray): ByteArray {
        synchronized(this) {
            val nonce = ByteArray(NONCE_LENGTH)
            System.arraycopy(data, 0, nonce, 0, NONCE_LENGTH)

            val cipher = Cipher.getInstance(ANDROID_KEYSTORE_AES_GCM)
            cipher.init(
                Cipher.DECRYPT_MODE, privateKey,
                GCMParameterSpec(128, nonce, 0, NONCE_LENGTH)
            )
            // Example: 40 input bytes split into a 12-byte nonce and 28 bytes of ciphertext and
            // tag, which yield 12 bytes of plaintext once the 16-byte tag checks.
            return cipher.doFinal(data, NONCE_LENGTH, data.size - NONCE_LENGTH)
        }
    }

    // Output is the random nonce followed by the ciphertext.
    private fun encryptGcm(privateKey: SecretKey, data: ByteArray): ByteArray {
        synchronized(this) {
            val nonce = randomNonce()

            val cipher = Cipher.getInstance(ANDROID_KEYSTORE_AES_GCM)
            cipher.init(
                Cipher.ENCRYPT_MODE, privateKey,
                GCMParameterSpec(128, nonce, 0, nonce.size)
            )

            // Buffer holds nonce, ciphertext and tag: 20 bytes of data give 12 + 36 = 48 bytes.
            val bytes = ByteArray(cipher.getOutputSize(data.size) + NONCE_LENGTH)
            System.arraycopy(nonce, 0, bytes, 0, NONCE_LENGTH)
            cipher.doFinal(data, 0, data.size, bytes, NONCE_LENGTH)
            return bytes
        }
    }

    private companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ANDROID_KEYSTORE_AES_GCM = "AES/GCM/NoPadding"
        private const val KEY_TYPE_RSA = "RSA"
        private const val KEY_ALGORITHM_RSA = KeyProperties.KEY_ALGORITHM_RSA
        private const val SDK_RSA_KEYS_ALIAS = "SDK_RSA_KEYS"
        /**
         * This constant and the next hold the same OAEP transformation, used by encryptAes and
         * rsaDecrypt respectively.
         */
        private const val CIPHER_RSA_NO_PADDING = "RSA/NONE/OAEPPadding"
        private const val CIPHER_RSA_NO_PADDING2 = "RSA/NONE/OAEPPadding"
        private const val SIGNATURE_SHA256_RSA_PSS = "SHA256WithRSA/PSS"
        private const val SIGNATURE_SHA256_RSA = "SHA256WithRSAEncryption"
        private const val DIGEST_SHA1 = KeyProperties.DIGEST_SHA1
        private const val DIGEST_SHA256 = KeyProperties.DIGEST_SHA256
        private const val PURPOSE_ENCRYPT = KeyProperties.PURPOSE_ENCRYPT
        private const val PURPOSE_DECRYPT = KeyProperties.PURPOSE_DECRYPT
        private const val PURPOSE_SIGN = KeyProperties.PURPOSE_SIGN
        private const val ENCRYPTION_PADDING_RSA_OAEP = KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
        private const val SIGNATURE_PADDING_RSA_PKCS1 = KeyProperties.SIGNATURE_PADDING_RSA_PKCS1
        private const val SIGNATURE_PADDING_RSA_PSS = KeyProperties.SIGNATURE_PADDING_RSA_PSS
        /**
         * Nonce size shared by encryptGcm, decryptGcm and parseResponse; changing it breaks
         * reading data already stored with the old prefix.
         */
        private const val NONCE_LENGTH = 12
        private const val DIGEST_SHA256_SIZE_BYTES = 32
    }
}
