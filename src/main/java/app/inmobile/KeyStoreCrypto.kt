/*
 * Keeps an RSA key pair and named AES keys in a file-backed KeyStore under the app's files
 * directory, and uses them for RSA-OAEP encryption, RSA-PSS signing and AES-GCM encryption. The
 * store is loaded once at construction and rewritten to disk by the methods that add or clear
 * entries. The RSA pair sits under one fixed alias with a self-signed certificate that supplies
 * the public key, while each AES key is wrapped inside a certificate template and unwrapped on
 * every use. generateKeyPair must run before getPublicKey, decryptPayload or sign, and generateKey
 * must run before alias-based AES calls.
 */
package app.inmobile

import android.content.Context
import android.util.Base64
import com.fenbenix.chevron.databinding.TextJoin
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class KeyStoreCrypto(@JvmField val context: Context) : CryptoService {

    companion object {
        private const val RSA_OAEP_TRANSFORMATION = "RSA/NONE/OAEPPadding"
        private const val RSA_ALGORITHM = "RSA"
        private const val RSA_PSS_SIGNATURE_ALGORITHM = "SHA256WithRSA/PSS"
        private const val RSA_SIGNATURE_ALGORITHM = "SHA256withRSA"
        private const val RSA_KEY_ALIAS = "SDK_RSA_KEYS"
        private const val AES_ALGORITHM = "AES"
        private const val KEYSTORE_FILE_NAME = "/keystore.jks"
        private const val AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val CERTIFICATE_TYPE = "X.509"
        private const val CERTIFICATE_SUFFIX = "\n" +
                "XXXRGvtM=\n" +
                "-----END CERTIFICATE-----"
        private const val CERTIFICATE_PREFIX = "-----BEGIN CERTIFICATE-----\n" +
                "MIICkjCCAfugAwIBAgIBADANBgkqhkiG9w0BAQIFADA7MQswCQYDVQQGEwJVUzEN\n" +
                "MAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwHhcN\n" +
                "MTExMTE4MTExNDA0WhcNMzIxMDI4MTExNDA0WjA7MQswCQYDVQQGEwJVUzENMAsG\n" +
                "A1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwgZ8wDQYJ\n" +
                "KoZIhvcNAQEBBQADgY0AMIGJAoGBAPGyB9tugUGgxtdeqe0qJEwf9x1Gy4BOi1yR\n" +
                "wzDZY4H5LquvIfQ2V3J9X1MQENVsFvkvp65ZcFcy+ObOucXUUPFcd/iw2DVb5QXA\n" +
                "ffyeVqWD56GPi8Qe37wrJO3L6fBhN9oxp/BbdRLgjU81zx8qLEyPODhPMxV4OkcA\n" +
                "SDwZTSxxAgMBAAGjgaUwgaIwHQYDVR0OBBYEFLOAtr/YrYj9H04EDLA0fd14jisF\n" +
                "MGMGA1UdIwRcMFqAFLOAtr/YrYj9H04EDLA0fd14jisFoT+kPTA7MQswCQYDVQQG\n" +
                "EwJVUzENMAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2\n" +
                "Y2WCAQAwDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwDQYJKoZIhvcNAQEC\n" +
                "BQADgYEAr8ExpXu/FTIRiMzPm0ubqwME4lniilwQUiEOD/4BQADgYEAr8ExpXu/F\n" +
                "TIRiMzPmubZZZZZZZZZZZZZZXXX\n"

        // Certificate template that frames the Base64 key material of stored AES keys
        @JvmField
        val certificatePrefix: ByteArray

        /**
         * Together with certificatePrefix it must enclose the Base64 key text so that
         * CertificateFactory accepts the joined bytes as one PEM certificate.
         */
        @JvmField
        val certificateSuffix: ByteArray

        init {
            val charset = Charset.forName("UTF-8")
            certificatePrefix = CERTIFICATE_PREFIX.toByteArray(charset)
            certificateSuffix = CERTIFICATE_SUFFIX.toByteArray(charset)
        }
    }

    @JvmField
    val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())

    /**
     * With no file yet, load(null) starts an empty store. An existing file is read with a null
     * password, so its integrity is not checked; an unreadable file makes the constructor throw.
     */
    init {
        val keyStoreFile = File(TextJoin.join(context.filesDir.path, KEYSTORE_FILE_NAME))
        if (!keyStoreFile.exists()) {
            keyStore.load(null)
        } else {
            keyStoreFile.inputStream().use { fis ->
                keyStore.load(fis, null)
            }
        }
    }

    /**
     * Removes only the RSA entry; AES entries from generateKey stay. The file is rewritten only
     * when the alias was present.
     */
    @Synchronized
    override fun clearKeys() {
        if (keyStore.containsAlias(RSA_KEY_ALIAS)) {
            keyStore.deleteEntry(RSA_KEY_ALIAS)
            saveKeyStore(context, keyStore)
        }
    }

    /**
     * Replaces any pair under the fixed alias, so data encrypted to the old public key can no
     * longer be decrypted here.
     */
    @Synchronized
    override fun generateKeyPair() {
        val keyPairGenerator = KeyPairGenerator.getInstance(RSA_ALGORITHM)
        // 2048-bit modulus with exponent F4 (65537). With SHA-1 OAEP, one encryptPayload call
        // takes at most 256 - 2*20 - 2 = 214 bytes.
        keyPairGenerator.initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
        val keyPair = keyPairGenerator.generateKeyPair()

        // Validity runs from 26 hours before now to 100 years ahead, so a device clock up to 26
        // hours behind still sees the certificate as valid.
        val startDate = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -26) }
        val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }

        val contentSigner: ContentSigner = JcaContentSignerBuilder("SHA256WithRSAEncryption")
            .build(keyPair.private)
        val certBuilder = JcaX509v3CertificateBuilder(
            X500Name("CN=Subject"),
            BigInteger.ONE,
            startDate.time,
            endDate.time,
            X500Name("CN=CA"),
            keyPair.public,
        )
        val certHolder: X509CertificateHolder = certBuilder.build(contentSigner)
        val converter = JcaX509CertificateConverter()
        val certificate = converter.getCertificate(certHolder)
        val chain: Array<X509Certificate> = arrayOf(certificate)

        // The one-element chain is where getPublicKey finds the public key; the null entry
        // password matches getPrivateKey.
        keyStore.setKeyEntry(RSA_KEY_ALIAS, keyPair.private, null, chain)

        // clearKeys and generateKey also write the store to disk; entries removed by deleteAlias
        // reach the file when this next runs.
        saveKeyStore(context, keyStore)

        // Reading both keys back fails early if the stored entry is unusable
        val privateKey = getPrivateKey()
        val publicKey = getPublicKey()
    }

    /**
     * Throws IllegalArgumentException when generateKeyPair has not run or clearKeys removed the
     * pair.
     */
    override fun getPublicKey(): PublicKey {
        val certificate = keyStore.getCertificate(RSA_KEY_ALIAS)
            ?: throw IllegalArgumentException("RSA key not found")
        return certificate.publicKey
    }

    /**
     * Encrypts to a caller-supplied X.509-encoded key, not the stored one; decryptPayload can open
     * the result only when that key is this instance's public key.
     */
    @Synchronized
    override fun encryptPayload(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        val publicKey = getPublicKeyFromBytes(publicKeyBytes)
        val cipher = Cipher.getInstance(RSA_OAEP_TRANSFORMATION)
        // SHA-1 digest, MGF1 with SHA-1 and an empty label must match decryptPayload exactly, or
        // doFinal fails there.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT))
        return cipher.doFinal(data)
    }

    @Synchronized
    override fun decryptPayload(data: ByteArray): ByteArray {
        val privateKey = getPrivateKey()
        val cipher = Cipher.getInstance(RSA_OAEP_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey, OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT))
        return cipher.doFinal(data)
    }

    /**
     * The private key comes from getPrivateKey, so this throws when no pair exists.
     */
    @Synchronized
    override fun sign(data: ByteArray): ByteArray {
        val privateKey = getPrivateKey()
        // A new Bouncy Castle provider instance is used on each call; verifySignature uses the
        // same algorithm and provider class, so signatures made here verify there.
        val signature = Signature.getInstance(RSA_PSS_SIGNATURE_ALGORITHM, BouncyCastleProvider())
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    /**
     * Returns false for a non-matching signature; a malformed key encoding throws in
     * getPublicKeyFromBytes instead.
     */
    @Synchronized
    override fun verifySignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ): Boolean {
        val signature2 = Signature.getInstance(RSA_PSS_SIGNATURE_ALGORITHM, BouncyCastleProvider())
        signature2.initVerify(getPublicKeyFromBytes(publicKeyBytes))
        signature2.update(data)
        return signature2.verify(signatureBytes)
    }

    // Extracts the AES key embedded in a certificate entry written by setKeyAlias
    @Synchronized
    private fun Certificate.toSecretKey(): SecretKey {
        // The encoded certificate is turned back into Base64 text and split on XXX; the second
        // piece, with newlines removed, is decoded and passed through AL0Y9r4UH8JHuDJKR3n to give
        // the key bytes. Text with no XXX makes index 1 throw.
        val unwrappedKeyBytes = decodeBase64(
            Base64.encodeToString(encoded, Base64.DEFAULT)
                .split("XXX".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]
                .replace("\n", ""),
        ).AL0Y9r4UH8JHuDJKR3n().toByteArray()
        return SecretKeySpec(unwrappedKeyBytes, "AES")
    }

    /**
     * Here the IV comes separately and data is ciphertext plus 16-byte tag, as
     * encryptWithRandomKey returns them. Any failure, such as a wrong key or altered data, is
     * logged and yields an empty array.
     */
    @Synchronized
    override fun decryptAes(
        secretKey: SecretKeySpec,
        iv: ByteArray,
        data: ByteArray
    ): ByteArray {
        return try {
            Cipher.getInstance(AES_GCM_TRANSFORMATION).apply {
                init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    getGCMParameterSpec(iv),
                )
            }.doFinal(
                data,
            )
        } catch (ex: Exception) {
            logException(ex)
            ByteArray(0)
        }
    }

    @Synchronized
    override fun verifyMac(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ): Boolean {
        // Plain SHA256withRSA through the installed providers, not the PSS scheme of sign, so
        // signatures from sign do not verify here.
        val signature2 = Signature.getInstance(RSA_SIGNATURE_ALGORITHM)
        signature2.initVerify(getPublicKeyFromBytes(publicKeyBytes))
        signature2.update(data)
        return signature2.verify(signatureBytes)
    }

    /**
     * Output is the 12-byte IV, then ciphertext and tag, the layout decryptWithAlias reads.
     */
    @Synchronized
    override fun encryptWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        val aesKey = getSecretKey(keyAlias)
        return encryptAes(aesKey, data)
    }

    /**
     * Resolves to the private two-argument decryptAes, which throws on bad input instead of
     * returning an empty array.
     */
    @Synchronized
    override fun decryptWithAlias(keyAlias: String, data: ByteArray): ByteArray {
        val aesKey = getSecretKey(keyAlias)
        return decryptAes(aesKey, data)
    }

    /**
     * Each call makes a new 256-bit key and IV; nothing is stored and the IV is not prepended, so
     * the caller must keep both from the result.
     */
    @Synchronized
    override fun encryptWithRandomKey(data: ByteArray): AesEncryptionResult {
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        val iv = getRandomAESBlock()
        val secretKey: SecretKey = KeyGenerator.getInstance("AES").apply {
            init(256, SecureRandom())
        }.generateKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, getGCMParameterSpec(iv))
        // getOutputSize adds the 16-byte tag: 100 bytes of data fill a 116-byte buffer.
        val encryptedPayload = ByteArray(cipher.getOutputSize(data.size))
        cipher.doFinal(data, 0, data.size, encryptedPayload)
        return AesEncryptionResult(iv, secretKey, encryptedPayload)
    }

    @Synchronized
    override fun generateKey(keyAlias: String) {
        // An existing alias of any entry type is left untouched, so a repeated call never replaces
        // a key that encrypted earlier data.
        if (!keyStore.containsAlias(keyAlias)) {
            val aesKey = KeyGenerator.getInstance(AES_ALGORITHM).apply {
                this.init(256)
            }.generateKey()
            setKeyAlias(keyAlias, aesKey)
            saveKeyStore(context, keyStore)
        }
    }

    @Synchronized
    override fun deleteAlias(keyAlias: String) {
        // After removal, alias-based calls for this alias fail and data encrypted under it cannot
        // be recovered.
        keyStore.deleteEntry(keyAlias)
    }

    // Output is the 12-byte IV followed by the ciphertext
    @Synchronized
    private fun encryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        val iv = getRandomAESBlock()
        val gcmParameterSpec: AlgorithmParameterSpec = getGCMParameterSpec(iv)
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec)
        // 100 bytes of data give 12 IV bytes + 100 + 16 tag bytes = 128 bytes.
        val encryptedPayload = ByteArray(cipher.getOutputSize(data.size) + 12)
        System.arraycopy(iv, 0, encryptedPayload, 0, 12)
        cipher.doFinal(data, 0, data.size, encryptedPayload, 12)
        return encryptedPayload
    }

    // Expects the 12-byte IV in front of the ciphertext
    @Synchronized
    private fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        // Input under 12 bytes makes arraycopy throw; 12 to 27 bytes leave no room for the 16-byte
        // tag, so doFinal fails.
        val iv = ByteArray(12)
        System.arraycopy(data, 0, iv, 0, 12)
        val cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, getGCMParameterSpec(iv))
        return cipher.doFinal(data, 12, data.size - 12)
    }

    // The key is hidden inside a certificate template so it can be kept as a certificate entry
    @Synchronized
    private fun setKeyAlias(alias: String, aesKey: SecretKey) {
        // A 256-bit key is 32 bytes; 28 zero bytes bring it to 60, which Base64 turns into exactly
        // 80 characters with no padding or line breaks.
        val encodedKey = Base64.encode(
            aesKey.encoded + ByteArray(28),
            Base64.NO_PADDING or Base64.NO_WRAP,
        )
        ByteArrayOutputStream().use { outputStream ->
            outputStream.write(certificatePrefix)
            outputStream.write(encodedKey)
            outputStream.write(certificateSuffix)
            val certificateBytes = outputStream.toByteArray()
            val certificateFactory = CertificateFactory.getInstance(CERTIFICATE_TYPE)
            // generateCertificate throws if the joined text is not a well-formed certificate, and
            // then nothing is stored.
            ByteArrayInputStream(certificateBytes).use { stream ->
                val generateCertificate = certificateFactory.generateCertificate(stream)
                keyStore.setCertificateEntry(alias, generateCertificate)
            }
        }
    }

    private fun getGCMParameterSpec(iv: ByteArray): GCMParameterSpec {
        // 128-bit tag, so each ciphertext grows by 16 bytes; the whole iv array is the nonce.
        return GCMParameterSpec(128, iv, 0, iv.size)
    }

    private fun getRandomAESBlock(): ByteArray {
        // A new random 12-byte nonce is drawn for every encryption, since GCM must not reuse a
        // nonce with the same key.
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)
        return iv
    }

    private fun getPublicKeyFromBytes(publicKeyBytes: ByteArray): PublicKey {
        // Expects the X.509 SubjectPublicKeyInfo DER form; other encodings make generatePublic
        // throw.
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(publicKeySpec)
    }

    private fun getPrivateKey(): PrivateKey {
        // A missing alias gives null and the IllegalArgumentException; an entry of another type
        // fails the cast.
        return keyStore.getKey(RSA_KEY_ALIAS, null) as PrivateKey?
            ?: throw IllegalArgumentException("RSA key not found")
    }

    private fun saveKeyStore(context: Context, keyStore: KeyStore) {
        // Writes the whole in-memory store to the same path the constructor reads.
        FileOutputStream(
            TextJoin.join(context.filesDir.path, "/keystore.jks"),
        ).use { outputStream ->
            keyStore.store(outputStream, null)
        }
    }

    private fun getSecretKey(alias: String): SecretKey {
        // A missing alias yields a null certificate, which ends in an exception here rather than a
        // null key.
        return keyStore.getCertificate(alias).toSecretKey()
    }
}
