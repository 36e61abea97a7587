/*
 * Wraps the AndroidKeyStore and the standard JCA providers to give AES-GCM encryption, RSA-OAEP
 * encryption and RSA signatures behind the ICrypto interface. Keys are either created and held in
 * the keystore under an alias, or are plain in-memory keys and X.509 public-key bytes passed in by
 * the caller. Every public method is synchronized on the instance, so calls that share the single
 * loaded keystore run one at a time. Keystore keys come from generateAesKey or generateRsaKeyPair,
 * and the padding and digest settings used there decide which of the other methods those keys will
 * accept.
 */
package com.belnevio.sse.core.crypto

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.belnevio.sse.ext.bio
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.x500.X500Principal

/**
 * Crypto class backed by the AndroidKeyStore
 */
@TargetApi(Build.VERSION_CODES.M)
class SseKeystoreCryptoImpl : ICrypto {
    /**
     * AndroidKeyStore must be loaded, here with a null parameter, before any alias lookup or entry
     * read, so it is loaded once when the instance is built.
     */
    private val keyStore = KeyStore.getInstance(KEYSTORE_ANDROID_NAME).also { it.load(null) }

    @Synchronized
    override fun encryptAes(data: ByteArray): AesEncryptionResult {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val iv = generateGcmIv()
        val rng = SecureRandom()

        val kg = KeyGenerator.getInstance("AES").apply {
            init(AES_KEY_SIZE, rng)
        }
        val key = kg.generateKey()

        val gcmSpec = GCMParameterSpec(IV_TAG_SIZE_BITS, iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, gcmSpec)

        // The buffer is sized from getOutputSize so that it has room for the appended tag.
        val output = ByteArray(cipher.getOutputSize(data.size))
        cipher.doFinal(data, 0, data.size, output)
        return AesEncryptionResult(iv, key, output)
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Expects the IV in front of the data: the first 12 bytes are the IV, and the rest is
     * ciphertext plus tag. A 40-byte input gives 12 IV bytes and 28 bytes to decrypt, which yields
     * 12 plaintext bytes. Input shorter than 12 bytes makes arraycopy throw.
     */
    override fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        val iv = ByteArray(AESGCM_IV_SIZE_BYTES)
        System.arraycopy(data, 0, iv, 0, iv.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val gcmSpec = GCMParameterSpec(IV_TAG_SIZE_BITS, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
        return cipher.doFinal(data, AESGCM_IV_SIZE_BYTES, data.size - AESGCM_IV_SIZE_BYTES)
    }

    @Synchronized
    override fun decryptAes(secretKey: SecretKey, iv: ByteArray, data: ByteArray): ByteArray {
        // Any failure, including a tag mismatch, is passed to bio and then rethrown.
        var output = ByteArray(0)
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val gcmSpec = GCMParameterSpec(IV_TAG_SIZE_BITS, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
            output = cipher.doFinal(data)
        } catch (e: Exception) {
            bio(e)
            throw e
        }
        return output
    }

    @Synchronized
    override fun encryptRsa(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        // publicKeyBytes must be a DER X.509 SubjectPublicKeyInfo encoding of an RSA key, or
        // generatePublic throws.
        val keyBytes = X509EncodedKeySpec(publicKeyBytes)
        val key = KeyFactory.getInstance("RSA").generatePublic(keyBytes)

        // Create an OAEP cipher instance
        val oaepCipher = Cipher.getInstance("RSA/NONE/OAEPPadding")
        // Uses OAEP with SHA-1, MGF1-SHA1 and the empty default label, the same settings as
        // decryptRsa, so the two methods work as a pair. With a 2048-bit key the data may be at
        // most 256 - 2*20 - 2 = 214 bytes.
        oaepCipher.init(
            Cipher.ENCRYPT_MODE,
            key,
            OAEPParameterSpec(
                "SHA-1",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        )

        // Encrypt the provided bytes
        return oaepCipher.doFinal(data)
    }

    @Synchronized
    override fun decryptRsa(key: Key, data: ByteArray): ByteArray {
        val oaepCipher = Cipher.getInstance("RSA/NONE/OAEPPadding")
        val oaepParams = OAEPParameterSpec(
            "SHA-1",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )

        oaepCipher.init(Cipher.DECRYPT_MODE, key, oaepParams)
        return oaepCipher.doFinal(data)
    }

    @Synchronized
    override fun generateAesKey(keyAlias: String) {
        // Returns early if the alias already exists, so calling it again keeps the old key and
        // does not replace it.
        if (keyStore.containsAlias(keyAlias)) return

        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_ANDROID_NAME)

        val keySpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setCertificateSubject(CERT_SUBJECT)
            .setCertificateSerialNumber(BigInteger.ONE)
            .setKeySize(AES_KEY_SIZE)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()

        keyGen.init(keySpec)
        keyGen.generateKey()
    }

    @Synchronized
    override fun encryptAes(keyAlias: String, data: ByteArray): ByteArray {
        // Throws ClassCastException if the alias is missing, because getEntry then returns null,
        // or if the alias holds a non-secret entry.
        val key = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
        return encryptAes(key.secretKey, data)
    }

    @Synchronized
    override fun decryptAes(keyAlias: String, data: ByteArray): ByteArray {
        // Decrypts with the same IV-prefixed layout as the two-argument decryptAes.
        val key = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
        return decryptAes(key.secretKey, data)
    }

    @Synchronized
    override fun destroyKey(keyAlias: String) {
        try {
            keyStore.deleteEntry(keyAlias)
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            bio(e)
        }
    }

    @Synchronized
    override fun verifySignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val spec = X509EncodedKeySpec(publicKeyBytes)
        val publicKeyObj = KeyFactory.getInstance("RSA").generatePublic(spec)

        // Checks a PKCS#1 v1.5 SHA-256 signature. It does not accept the PSS signatures that
        // signWithRsa produces; those go through verifyOpaqueObjectSignature.
        val signer = java.security.Signature.getInstance("SHA256WithRSAEncryption")
        signer.initVerify(publicKeyObj)
        signer.update(data)

        return signer.verify(signatureBytes)
    }

    @Synchronized
    override fun generateRsaKeyPair(alias: String): RsaKeyPair {
        val keyPair: KeyPair

        // When the alias is new, generates a 2048-bit keystore pair. Its OAEP padding and SHA-1
        // digest fit decryptRsa, and its PSS padding and SHA-256 digest fit signWithRsa.
        if (!keyStore.containsAlias(alias)) {
            val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
            ).run {
                setKeySize(2048)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                setSignaturePaddings(
                    KeyProperties.SIGNATURE_PADDING_RSA_PKCS1,
                    KeyProperties.SIGNATURE_PADDING_RSA_PSS
                )
                setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                setRandomizedEncryptionRequired(false)
                build()
            }

            val keyGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_ANDROID_NAME
            )

            keyGenerator.run {
                initialize(parameterSpec)
                keyPair = generateKeyPair()
            }

            return RsaKeyPair(keyPair.public, keyPair.private)
        } else {
            // An existing alias is not regenerated: the public key comes from the stored
            // certificate and the private key from the entry.
            val cert = keyStore.getCertificate(alias)
            return RsaKeyPair(cert.publicKey, keyStore.getKey(alias, null) as PrivateKey)
        }
    }

    @Synchronized
    override fun signWithRsa(privateKey: PrivateKey, data: ByteArray): ByteArray {
        val signature: ByteArray
        val sig = java.security.Signature.getInstance("SHA256WithRSA/PSS")

        // Uses PSS with SHA-256, MGF1-SHA256, a 32-byte salt and trailer field 1.
        // verifyOpaqueObjectSignature uses the same parameters, so it can check what this method
        // produces.
        val pss = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
        sig.setParameter(pss)
        sig.initSign(privateKey)
        sig.update(data)
        signature = sig.sign()

        return signature
    }

    @Synchronized
    override fun verifyOpaqueObjectSignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ): Boolean {
        val spec = X509EncodedKeySpec(publicKeyBytes)
        val publicKeyObj = KeyFactory.getInstance("RSA").generatePublic(spec)

        val signer = java.security.Signature.getInstance("SHA256WithRSA/PSS")
        // These must match the parameters in signWithRsa exactly, or verify returns false.
        val pss = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
        signer.setParameter(pss)
        signer.initVerify(publicKeyObj)
        signer.update(data)

        return signer.verify(signatureBytes)
    }

    @Synchronized
    override fun keyAliasExists(alias: String): Boolean {
        // isKeyEntry is false for certificate-only entries, so such an alias counts as absent.
        return keyStore.isKeyEntry(alias)
    }

    /**
     * Each IV comes from a fresh SecureRandom, so each encryption under a key gets its own random
     * nonce.
     */
    private fun generateGcmIv(): ByteArray {
        val iv = ByteArray(AESGCM_IV_SIZE_BYTES)
        SecureRandom().nextBytes(iv)
        return iv
    }

    companion object {
        private const val KEYSTORE_ANDROID_NAME = "AndroidKeyStore"
        private const val AES_KEY_SIZE = 256
        /**
         * Despite the name, this value is the GCM tag length, 16 bytes. The IV length is
         * AESGCM_IV_SIZE_BYTES.
         */
        private const val IV_TAG_SIZE_BITS = 128
        private const val AESGCM_IV_SIZE_BYTES = 12
        /**
         * Used only as the certificate subject in generateAesKey.
         */
        private val CERT_SUBJECT = X500Principal("CN = Secured Preference Store, O = ExampleCorp")
    }
}
