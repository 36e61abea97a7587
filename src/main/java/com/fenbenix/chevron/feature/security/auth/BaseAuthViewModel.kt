package com.fenbenix.chevron.feature.security.auth

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.AuthSession
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseAuthViewModel(
    localUserHelper: LocalUserHelper,
    private val biometricController: BiometricController
) : BaseChevronViewModel(localUserHelper), PinAuthHostViewModel {

    companion object {
        private const val KEY_ALIAS = "FenbenixChevron"
        private const val CIPHER_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        /**
         * Kept in the companion because every instance shares the one keystore alias and stored
         * pin.
         */
        private val storeMutex = Mutex()
    }

    private val pinRequests = MutableLiveData<Event<PinRequest>>()
    val pinRequestsView = pinRequests
    private val biometricRequests = MutableLiveData<Event<BiometricRequest>>()
    val biometricRequestsView = biometricRequests
    private val authFailures = MutableLiveData<Event<Unit>>()
    val authFailuresView = authFailures
    private var createPinMode = false

    /**
     * The AndroidKeyStore must be loaded with null before its entries can be read.
     */
    private val keyStore by lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    // Public key of the stored key pair, rebuilt from its certificate.
    private val publicKey: PublicKey
        get() = keyStore.getCertificate(KEY_ALIAS)?.publicKey.let { publicKey ->
            KeyFactory.getInstance(publicKey?.algorithm).generatePublic(
                X509EncodedKeySpec(
                    publicKey?.encoded
                )
            )
        }

    /**
     * Handles a PIN entered by the user. Where needed, the PIN is stored in encrypted form for
     * later biometric unlock, then authentication finishes with it.
     *
     * @param pin The entered PIN.
     */
    override fun submitPin(pin: String) {
        viewModelScope.launch {
            if (createPinMode) {
                // Drops any old key and encrypted pin before the new pin is stored.
                clearKeyAndPins()
            }

            // If a new PIN is being created, or existing PIN is being reset (in the case of key
            // invalidation.)
            if (createPinMode) {
                // Store this pin in encrypted form in place of the cleared one.
                storePin(pin)
                AuthSession.pin = pin
                onAuthenticated(pin)
                return@launch
            }

            // If biometrics is not in use, bypass biometrics stuff.
            if (!useBiometric()) {
                AuthSession.pin = pin
                onAuthenticated(pin)
                return@launch
            }

            // Biometrics are in use, so the PIN is saved in encrypted form if it isn't yet.
            if (!hasStoredPin()) {
                // Store this pin in encrypted form.
                storePin(pin)
            }
            // Store the pin for this session.
            AuthSession.pin = pin
            onAuthenticated(pin)
        }
    }

    suspend fun useBiometric(): Boolean {
        // Returns false when there is no current user.
        return localUserHelper.getCurrentUserDecrypted()?.useBiometric == true
    }

    private suspend fun hasStoredPin(): Boolean {
        // Both the saved encrypted pin and the key must exist.
        return !localUserHelper.getCurrentUserDecrypted()?.pin.isNullOrBlank() &&
                try {
                    // A keystore error counts as having no key.
                    keyStore.containsAlias(KEY_ALIAS)
                } catch (e: Exception) {
                    false
                }
    }

    /**
     * Encrypts a pin with the keystore key pair and stores it on the current user.
     *
     * @param pin Pin to be saved. Nothing is stored if biometrics are unavailable.
     */
    protected fun storePin(pin: String) {
        // If biometrics aren't available, or a pin is already being stored, bail.
        if (!biometricController.isAuthenticationAvailable() || storeMutex.isLocked) return
        // Runs in the app scope so the store finishes even if this view model is cleared.
        with(localUserHelper.appScope) {
            launch {
                storeMutex.withLock {
                    try {

                        val existingKey = keyStore.containsAlias(KEY_ALIAS)

                        if (!existingKey) {
                            // Without a key, make sure any stored pin is also removed.
                            localUserHelper.clearStoredPins()
                            // A new key cannot decrypt pins stored under an earlier key, so those
                            // pins were cleared first.
                            createKeyPair()
                        }


                        val input = Cipher.getInstance(CIPHER_TRANSFORMATION)
                        // The main digest is SHA-256 but MGF1 is pinned to SHA-1. The decrypting
                        // cipher is initialised without a spec, so these must match what it uses
                        // by default, or doFinal fails when the stored pin is decrypted.
                        val spec = OAEPParameterSpec(
                            "SHA-256",
                            "MGF1",
                            MGF1ParameterSpec.SHA1,
                            PSource.PSpecified.DEFAULT
                        )
                        try {
                            // The key is rebuilt from the certificate so encryption runs outside
                            // the keystore without user authentication. Only the private key needs
                            // authentication, which is why decryption goes through the biometric
                            // prompt.
                            input.init(Cipher.ENCRYPT_MODE, publicKey, spec)
                        } catch (e: KeyPermanentlyInvalidatedException) {
                            // Replace the invalidated key and retry.
                            clearKeyAndPins()
                            createKeyPair()
                            input.init(Cipher.ENCRYPT_MODE, publicKey, spec)
                        }

                        // RSA output is as long as the modulus. A 2048-bit key gives 256 bytes,
                        // which is 344 Base64 characters. OAEP with SHA-256 allows at most 256 -
                        // 2*32 - 2 = 190 plaintext bytes.
                        val encodeData = Base64.encodeToString(
                            input.doFinal(
                                pin.toByteArray(
                                    Charsets.UTF_8
                                )
                            ), Base64.NO_WRAP
                        )

                        // Only an existing current user gets the encrypted pin.
                        val user = localUserHelper.getCurrentUserDecrypted()
                        user?.let {
                            user.pin = encodeData
                            localUserHelper.boxWrapper.encryptAndSaveCurrentUser(user)
                        }
                    } catch (e: Exception) {
                        // Rethrown so coroutine cancellation is not swallowed as a storage
                        // failure.
                        if (e is CancellationException) throw e
                        // Any failure removes both the key and the pins. The next auth then finds
                        // no stored pin and asks for the pin again.
                        clearKeyAndPins()
                    }

                }

            }
        }
    }

    private fun createKeyPair() {
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            .apply {
                initialize(
                    KeyGenParameterSpec.Builder(KEY_ALIAS, purposes).run {
                        // SHA-256 must be listed because the OAEP spec uses it as the main digest.
                        setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        // The private key cannot decrypt until the user authenticates, so the
                        // cipher is handed to the biometric prompt.
                        setUserAuthenticationRequired(true)
                        build()
                    }
                )
                generateKeyPair()
            }
    }

    fun auth() {
        // A pin already held for this session skips every check.
        AuthSession.pin?.let {
            onAuthenticated(it)
            return
        }
        viewModelScope.launch {
            // No pin in database to be authenticated against yet.
            if (!localUserHelper.hasPin()) {
                // No pin exists yet, so this is reported as a failure, not as a pin request.
                authFailures.postValue(Event(Unit))
                return@launch
            }

            // If biometrics is not enabled on device for current user, use the app's pin entry flow.
            if (!biometricController.isAuthenticationAvailable() || !useBiometric()) {
                showAuthError()
                return@launch
            }

            // If this user doesn't have a stored pin/key for biometrics, ask for the pin so it
            // can be stored for future use.
            if (!hasStoredPin()) {
                // Create mode makes the next submitPin clear the old key and pins and store the
                // entered pin.
                requestPin(R.string.invalidated_key, true)
                return@launch
            }

            // Use biometrics for authentication instead of manually entering the pin.
            if (biometricController.isAuthenticationAvailable()) {
                try {
                    // Cipher for the biometric prompt; it decrypts the stored pin once the user
                    // is authenticated.
                    val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        keyStore.getKey(KEY_ALIAS, null)
                    )
                    // Hand the cipher over for the biometric prompt.
                    biometricRequests.postValue(Event(BiometricRequest(cipher)))
                } catch (e: Exception) {
                    // Biometrics can't be used, so fall back to pin entry.
                    e.message
                    // A key that requires authentication can become permanently invalid. Create
                    // mode makes the next entered pin replace the key and the stored pin.
                    if (e is KeyPermanentlyInvalidatedException) {
                        // The key was invalidated; ask for the pin so it can be stored again.
                        requestPin(R.string.invalidated_key, true)
                    } else {
                        clearKeyAndPins()
                        showAuthError()
                    }
                }
            } else {
                // Biometrics not available, so pin entry is required.
                showAuthError()
            }
        }
    }

    fun clearKeyAndPins() {

        try {
            // A failed delete is ignored, and stored pins are still cleared through finally.
            keyStore.deleteEntry(KEY_ALIAS)
        } catch (e: Exception) {
        } finally {
            localUserHelper.appScope.launch {
                localUserHelper.clearStoredPins()
            }
        }
    }

    /**
     * Decrypts the stored pin with the cipher of a successful biometric prompt and authenticates
     * with it.
     */
    open fun onBiometricAuthOK(cryptoObject: BiometricPrompt.CryptoObject) {
        with(localUserHelper.appScope) {
            launch {
                try {
                    // Present the decrypted pin to the subclass.
                    val cipher = cryptoObject.cipher
                    val encryptedPin =
                        Base64.decode(localUserHelper.getCurrentUserDecrypted()?.pin, Base64.NO_WRAP)
                    val plainByteArray = cipher?.doFinal(encryptedPin)
                    val plainText = plainByteArray?.toString(Charsets.UTF_8)
                    // An empty result counts as an authentication error, not as a key problem.
                    if (!plainText.isNullOrEmpty()) {
                        AuthSession.pin = plainText
                        onAuthenticated(plainText)
                    } else {
                        showAuthError()
                    }
                } catch (ex: Exception) {
                    if (ex is CancellationException) throw ex
                    ex.javaClass.toString()
                    // Any failure in reading, decoding or decrypting the stored pin asks for the
                    // pin so it can be stored again.
                    requestPin(
                        R.string.invalidated_key,
                        true
                    )
                }
            }
        }
    }

    private fun requestPin(@StringRes prompt: Int, createPinMode: Boolean) {
        // Remembered for the next submitPin, which decides whether the entered pin replaces the
        // stored one.
        this.createPinMode = createPinMode

        pinRequests.postValue(Event(PinRequest(prompt)))
    }

    fun showAuthError() {
        // Not create mode, so the entered pin only authenticates and nothing stored is replaced.
        requestPin(R.string.authentication_failed, false)
    }

    abstract fun onAuthenticated(pin: String)

    class PinRequest(@StringRes val messageResId: Int)

    class BiometricRequest(val cipher: Cipher)
}
