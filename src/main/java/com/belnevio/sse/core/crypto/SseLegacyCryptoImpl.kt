/*
 * Provides the app's ICrypto operations on top of JCA and Bouncy Castle: RSA-OAEP encryption with
 * SHA-1, RSA signatures with PSS and with PKCS#1, and AES-GCM with a random 12-byte IV and a
 * 128-bit tag. All keys live in one KeyStore of the default type. The constructor loads it from
 * keystore.jks in the files directory, or creates it empty, and each method that adds or deletes
 * an entry writes the whole store back. RSA pairs are kept as key entries with a self-signed
 * certificate. AES keys are kept as certificate entries: the key is wrapped in fixed PEM text, and
 * getKeyFromCertificate recovers it for the alias-based encryptAes and decryptAes. Every public
 * method is @Synchronized, so calls on one instance reach the shared store one at a time.
 */
package com.belnevio.sse.core.crypto

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.bio
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Building an instance reads keystore.jks straight away, so an unreadable or malformed file shows
 * up as one of the exceptions declared on the constructor.
 */
@Suppress("unused", "TooManyFunctions")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class SseLegacyCryptoImpl @Throws(
    IOException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    CertificateException::class
) constructor(context: Context) : ICrypto {
    companion object {
        private val utf8Charset = Charset.forName("UTF-8")
        // PEM framing around a stored key; the Base64 key is placed between the XXX markers.
        private val pemHeaderBytes = PEM_HEADER.toByteArray(utf8Charset)
        private val pemFooterBytes = PEM_FOOTER.toByteArray(utf8Charset)
    }

    /**
     * The file is loaded with a null password, and load(null) only creates an empty store in
     * memory. Nothing is written until the first saveKeyStore. Loading uses the constructor's
     * context, while every save uses MMECore.instance.appContext.
     */
    private val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
        val file = File(context.filesDir.path + "/keystore.jks")
        if (file.exists()) {
            FileInputStream(context.filesDir.path + "/keystore.jks").use { load(it, null) }
        } else {
            load(null)
        }
    }

    @Synchronized
    override fun keyAliasExists(alias: String): Boolean {
        // True only for key entries, which means RSA aliases made by generateRsaKeyPair. AES
        // aliases from generateAesKey are certificate entries, so this returns false for them.
        return keyStore.isKeyEntry(alias)
    }

    @Synchronized
    override fun decryptRsa(key: Key, data: ByteArray): ByteArray {
        // The transformation string names no digest, so the SHA-1 and MGF1-SHA-1 choice comes only
        // from the OAEPParameterSpec. It has to match encryptRsa exactly, or decryption fails with
        // BadPaddingException.
        val cipher = Cipher.getInstance(SHA1_CIPHER_NAME)
        val oaepParams = OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE, key, oaepParams)

        return cipher.doFinal(data)
    }

    @Synchronized
    override fun encryptRsa(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        // publicKeyBytes must be a DER X.509 SubjectPublicKeyInfo, or generatePublic throws. With
        // a 2048-bit key the output is always 256 bytes, and data may be at most 256 - 2*20 - 2 =
        // 214 bytes.
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)
        val cipher = Cipher.getInstance(SHA1_CIPHER_NAME)
        val oaepParams = OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)

        return cipher.doFinal(data)
    }

    @Synchronized
    override fun signWithRsa(privateKey: PrivateKey, data: ByteArray): ByteArray {
        // A new BouncyCastleProvider is passed straight to getInstance for each call, without
        // being registered. The PSS signature it makes can be checked by
        // verifyOpaqueObjectSignature but not by verifySignature.
        val signature = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    @Synchronized
    override fun decryptAes(keyAlias: String, data: ByteArray): ByteArray {
        // getCertificate returns null for an unknown alias. That null fails the non-null parameter
        // of getKeyFromCertificate and throws before any decryption.
        val certificate = keyStore.getCertificate(keyAlias)
        val key = getKeyFromCertificate(certificate)
        return decryptAes(key, data)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    @Synchronized
    override fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        // 96-bit IV 12 bytes
        // 16-byte tag length
        // Get ciphertext and IV
        val ivAndCiphertext = data
        // Expects the layout IV(12) || ciphertext || tag(16), as written by encryptAes(secretKey,
        // data). For 100 bytes of plaintext the input is 128 bytes, and doFinal decrypts from
        // offset 12 with length 116. Input shorter than 12 bytes makes arraycopy throw.
        val iv = ByteArray(IV_LEN)
        System.arraycopy(ivAndCiphertext, 0, iv, 0, 12)

        val dec = Cipher.getInstance(AES_CIPHER_NAME)
        val spec: AlgorithmParameterSpec = createGcmSpec(iv)

        dec.init(Cipher.DECRYPT_MODE, secretKey, spec)

        return dec.doFinal(ivAndCiphertext, IV_LEN, ivAndCiphertext.size - IV_LEN)
    }

    /**
     * Here the IV comes separately and data is ciphertext plus tag. This matches the parts
     * returned by encryptAes(data).
     */
    @Synchronized
    override fun decryptAes(secretKey: SecretKey, iv: ByteArray, data: ByteArray): ByteArray {
        return try {
            val dec = Cipher.getInstance(AES_CIPHER_NAME)
            // Any failure, including a tag mismatch, is passed to bio and then rethrown.
            dec.init(Cipher.DECRYPT_MODE, secretKey, createGcmSpec(iv))
            dec.doFinal(data)
        } catch (ex: Exception) {
            ex.bio()
            throw ex
        }
    }

    @Synchronized
    override fun encryptAes(keyAlias: String, data: ByteArray): ByteArray {
        val certificate = keyStore.getCertificate(keyAlias)
        val key = getKeyFromCertificate(certificate)
        return encryptAes(key, data)
    }

    @Synchronized
    override fun encryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        // Each call draws a new IV, so encrypting the same data twice under one key gives
        // different output.
        val iv = generateIv()
        val enc = Cipher.getInstance(AES_CIPHER_NAME)
        val spec = createGcmSpec(iv)
        enc.init(Cipher.ENCRYPT_MODE, secretKey, spec)

        // For GCM encryption getOutputSize is the input size plus the 16-byte tag. For 100 bytes:
        // 116, so the buffer holds 128 bytes with the IV in front.
        val ciphertextLen = enc.getOutputSize(data.size)
        val ivAndCiphertext = ByteArray(IV_LEN + ciphertextLen)

        System.arraycopy(iv, 0, ivAndCiphertext, 0, IV_LEN)
        enc.doFinal(data, 0, data.size, ivAndCiphertext, IV_LEN)

        return ivAndCiphertext
    }

    @Synchronized
    override fun encryptAes(data: ByteArray): AesEncryptionResult {
        // Makes a new 256-bit key on each call and returns it with the IV. The ciphertext includes
        // the tag but not the IV, so the three-argument decryptAes is the matching reverse.
        val enc = Cipher.getInstance(AES_CIPHER_NAME)
        val iv = generateIv()
        val rand = SecureRandom()
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(256, rand)
        val key = keyGen.generateKey()
        val spec: AlgorithmParameterSpec = createGcmSpec(iv)
        enc.init(Cipher.ENCRYPT_MODE, key, spec)

        val ciphertext = ByteArray(enc.getOutputSize(data.size))
        enc.doFinal(data, 0, data.size, ciphertext)
        return AesEncryptionResult(iv, key, ciphertext)
    }

    /**
     * On an existing alias the stored pair is returned and nothing is regenerated. The cast to
     * PrivateKey needs that alias to be a key entry.
     */
    @Synchronized
    override fun generateRsaKeyPair(alias: String): RsaKeyPair {
        var cert: Certificate
        var kp: RsaKeyPair
        if (!keyStore.containsAlias(alias)) {
            val generator = KeyPairGenerator.getInstance("RSA")
            val spec = RSAKeyGenParameterSpec(
                KEY_SIZE_2048,
                RSAKeyGenParameterSpec.F4
            )
            generator.initialize(spec)
            val pair = generator.generateKeyPair()

            // Generate self-signed certificate
            val authorityCalendar = Calendar.getInstance()
            // Validity starts 26 hours before now and ends 100 years after it. A device clock
            // running behind by up to 26 hours still sees the certificate as valid.
            authorityCalendar.add(Calendar.HOUR_OF_DAY, -26)

            val expirationCalendar = Calendar.getInstance()
            expirationCalendar.add(Calendar.YEAR, 100)

            val signatureAlgorithmBuilder = JcaContentSignerBuilder("SHA256WithRSAEncryption")
            val contentSigner = signatureAlgorithmBuilder.build(pair.private)
            // The builder's arguments are issuer, serial, start, end, subject and key. So the
            // issuer is ROLE_SUBJECT1 and the subject is ROLE_SUBJECT2, and the serial is always
            // 1. The certificate is signed by the pair's own private key.
            val certificateBuilder = JcaX509v3CertificateBuilder(
                X500Name(ROLE_SUBJECT1),
                BigInteger.ONE,
                authorityCalendar.time,
                expirationCalendar.time,
                X500Name(ROLE_SUBJECT2),
                pair.public
            )

            val certificateHolder = certificateBuilder.build(contentSigner)
            val converter = JcaX509CertificateConverter()
            cert = converter.getCertificate(certificateHolder)
            // The private key entry is stored with a null password. The branch at 245 reads it
            // back with a null password too.
            keyStore.setKeyEntry(
                alias,
                pair.private,
                null as CharArray?,
                arrayOf<Certificate>(cert)
            )

            // The store is written to keystore.jks without a password.
            saveKeyStore(MMECore.instance.appContext, keyStore)
            kp = RsaKeyPair(pair.public, pair.private)
        } else {
            cert = keyStore.getCertificate(alias)
            val returnKey = keyStore.getKey(alias, null) as PrivateKey
            kp = RsaKeyPair(cert.publicKey, returnKey)
        }
        return kp
    }

    @Synchronized
    override fun destroyKey(keyAlias: String) {
        try {
            // This removes the entry and writes the store to the file.
            keyStore.deleteEntry(keyAlias)
            // Failures are never thrown to the caller. PackageManager.NameNotFoundException is
            // ignored, and any other exception is passed to bio. The caller cannot tell whether
            // the entry was removed or the file was saved.
            saveKeyStore(MMECore.instance.appContext, keyStore)
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            // catch any other exceptions internally only
            e.bio()
        }
    }

    @Synchronized
    override fun generateAesKey(keyAlias: String) {
        // Any existing entry under this alias stops creation, including an RSA key entry. An
        // existing AES key is never replaced.
        if (keyStore.containsAlias(keyAlias)) {
            return
        }
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(AES_KEY_SIZE)
        val key = keyGen.generateKey()
        storeKeyAsCertificate(keyAlias, key)
        saveKeyStore(MMECore.instance.appContext, keyStore)
    }

    @Synchronized
    override fun verifyOpaqueObjectSignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val opaquePublicKey = parsePublicKey(publicKeyBytes)
        val sig = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        sig.initVerify(opaquePublicKey)
        sig.update(data)
        return sig.verify(signatureBytes)
    }

    @Synchronized
    override fun verifySignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val sig = Signature.getInstance("SHA256withRSA")
        sig.initVerify(publicKey)
        sig.update(data)
        return sig.verify(signatureBytes)
    }

    @Synchronized
    private fun getKeyFromCertificate(cert: Certificate): SecretKey {
        // Base64.DEFAULT breaks the text into lines, which is why the segment goes through
        // G1ocx7HJi8nAX1("\n", "") before base64Decode.
        val certBytes = Base64.encodeToString(cert.encoded, Base64.DEFAULT)
        // the stored key sits between the XXX markers
        val certLines = certBytes.split(Regex("XXX")).dropLastWhile { it.isEmpty() }
        val certLinesArr = certLines.toTypedArray()
        val dataBytes = certLinesArr[1].G1ocx7HJi8nAX1("\n", "").base64Decode()
        // The decoded bytes pass through mcwkZ4U6WONZWlLMWlkqyuCKDec and then WnK1tQ295vSbE9. The
        // result is used as raw key material, and its length decides the AES key size when a
        // cipher is initialised with it.
        val keyBytes = dataBytes.mcwkZ4U6WONZWlLMWlkqyuCKDec().WnK1tQ295vSbE9()
        return SecretKeySpec(keyBytes, "AES")
    }

    @Throws(IOException::class, KeyStoreException::class, CertificateException::class)
    @Synchronized
    private fun storeKeyAsCertificate(keyAlias: String, key: SecretKey) {
        val keyBytes = key.encoded
        // The key is followed by 28 zero bytes. A 32-byte key gives 60 bytes, which is 80 Base64
        // characters with no padding. NO_WRAP keeps those characters on one line between the
        // markers.
        val paddedKeyBuffer = ByteArray(keyBytes.size + 28)
        System.arraycopy(keyBytes, 0, paddedKeyBuffer, 0, keyBytes.size)

        val b64Buffer = Base64.encode(paddedKeyBuffer, Base64.NO_PADDING or Base64.NO_WRAP)
        val certData = ByteArrayOutputStream()
        certData.write(pemHeaderBytes)
        certData.write(b64Buffer)
        certData.write(pemFooterBytes)
        val certBuffer = certData.toByteArray()

        // The framed text must still parse as an X.509 certificate, or generateCertificate throws
        // and no entry is stored. The entry has no private key, which is why isKeyEntry is false
        // for AES aliases.
        val certFactory = CertificateFactory.getInstance("X.509")
        val byteIn = ByteArrayInputStream(certBuffer)
        byteIn.use {
            val cert = certFactory.generateCertificate(byteIn)
            keyStore.setCertificateEntry(keyAlias, cert)
        }
    }

    /**
     * Always 12 random bytes, the IV size that createGcmSpec and the decryption offsets expect.
     */
    private fun generateIv(): ByteArray {
        val iv = ByteArray(IV_LEN)
        val rand = SecureRandom()
        rand.nextBytes(iv)
        return iv
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun parsePublicKey(pubKey: ByteArray): PublicKey {
        val publicKeySpec = X509EncodedKeySpec(pubKey)
        val publicKeyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
        return publicKeyFactory.generatePublic(publicKeySpec)
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * FileOutputStream truncates keystore.jks and writes the whole store. Any IOException from the
     * write reaches the caller, except in destroyKey.
     */
    private fun saveKeyStore(context: Context, keyStore: KeyStore) {
        FileOutputStream(context.filesDir.path + "/keystore.jks").use { keyStoreStream ->
            keyStore.store(keyStoreStream, null)
        }
    }

    private fun createGcmSpec(iv: ByteArray): AlgorithmParameterSpec {
        // Uses the whole IV array with a 128-bit tag, which adds 16 bytes to every ciphertext.
        return GCMParameterSpec(TAG_LEN_BITS, iv, 0, iv.size)
    }
}

/**
 * IV_LEN and TAG_LEN_BITS fix the layout of stored ciphertext. Changing either makes data written
 * earlier impossible to decrypt.
 */
private const val IV_LEN = 12
private const val TAG_LEN_BITS = 128
private const val AES_KEY_SIZE = 256
private const val KEY_SIZE_2048 = 2048
private const val AES_CIPHER_NAME = "AES/GCM/NoPadding"
/**
 * Despite the name, this string sets no digest. SHA-1 is chosen only by the OAEPParameterSpec at
 * init.
 */
private const val SHA1_CIPHER_NAME = "RSA/NONE/OAEPPadding"
private const val KEY_ALGORITHM = "RSA"
/**
 * Used as the certificate issuer, while ROLE_SUBJECT2 is used as the subject.
 */
private const val ROLE_SUBJECT1 = "CN=Subject"
private const val ROLE_SUBJECT2 = "CN=CA"

/**
 * This text must stay exactly as it is. Certificates already stored were built from it, and the
 * XXX marker at its end is where getKeyFromCertificate starts to read the key.
 */
private const val PEM_HEADER = "-----BEGIN CERTIFICATE-----\n" +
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

/**
 * Starts with a line break before the closing XXX marker. The split in getKeyFromCertificate
 * relies on this marker to end the key segment.
 */
private const val PEM_FOOTER = "\n" +
        "XXXRGvtM=\n" +
        "-----END CERTIFICATE-----"
