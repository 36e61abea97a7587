/*
 * Wraps ObjectBox boxes for users, payment methods and rewards accounts in suspend functions, and
 * runs each database call on the IO dispatcher. The current user is cached in a field after its
 * first lookup. encryptAndSaveCurrentUser sets that cache and clearCurrentUser resets it. User
 * personal fields are stored encrypted. getCurrentUserDecrypted returns a decrypted copy, so the
 * cached instance keeps its encrypted values. Saving a new current user or clearing it also
 * empties the payment method and rewards boxes.
 */
package com.fenbenix.chevron.utils.user

import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.User
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.utils.EncryptionUtils
import com.fenbenix.utils.extensions.nonDigitRegex
import io.objectbox.Box
import kotlinx.coroutines.withContext

class ObjectBoxWrapper(
    private val userBox: Box<User>,
    private val payMethodsBox: Box<PayMethod>,
    private val rewardsBox: Box<RewardsAccount>
) {
    /**
     * Volatile so a value written on one IO thread is seen by others; null means the user is not
     * loaded yet or was cleared.
     */
    @Volatile
    private var currentUser: User? = null

    suspend fun getAllUsers(): MutableList<User> {
        return withContext(DispatchersHolder.ioDispatcher) {
            userBox.all
        }
    }

    /**
     * Returns the cached current user as stored, with its personal fields still encrypted.
     * Loads and caches it from the database on first use.
     */
    suspend fun getCurrentUserEncrypted(): User? {
        // A cache hit skips the database; otherwise every user is scanned for one whose current
        // flag is exactly true. If none matches, the cache stays null and the next call scans
        // again.
        return currentUser ?: withContext(DispatchersHolder.ioDispatcher) {
            userBox.all.find { it.current == true }?.also { 
                currentUser = it 
            }
        }
    }

    suspend fun getCurrentUserDecrypted(): User? {
        return withContext(DispatchersHolder.ioDispatcher) {
            // Decrypts a clone so the cached instance is not overwritten with plain text.
            getCurrentUserEncrypted()?.clone()?.apply {
                firstName = EncryptionUtils.decrypt(firstName)
                lastName = EncryptionUtils.decrypt(lastName)
                phone = EncryptionUtils.decrypt(phone)
                email = EncryptionUtils.decrypt(email)
                pendingPhone = EncryptionUtils.decrypt(pendingPhone)
            }
        }
    }

    /**
     * Blanks the current user's personal fields, marks it as not 'current' and clears
     * its payment and rewards lists, then empties the payment method and rewards boxes.
     */
    suspend fun clearCurrentUser() {
        withContext(DispatchersHolder.ioDispatcher) {
            // Blanks the cached instance in place and stores it with no encryption and without
            // clearing pay methods; the two boxes are emptied below anyway.
            getCurrentUserEncrypted()?.also { user ->
                user.apply {
                    this.firstName = ""
                    this.lastName = ""
                    this.phone = ""
                    this.email = ""
                    this.pendingPhone = ""
                    current = false
                    paymentMethodsList.clear()
                    rewardsList.clear()
                }
                saveWithoutEncryption(user, false)
            }
            // Reset after the save so the next getCurrentUserEncrypted call queries the database
            // again.
            currentUser = null
            payMethodsBox.removeAll()
            rewardsBox.removeAll()
        }
    }

    /**
     * Specifically wipes payment methods that are not GPay.
     */
    suspend fun clearNonGPayMethods() {
        withContext(DispatchersHolder.ioDispatcher) {
            getCurrentUserEncrypted()?.also { user ->
                // Only remove methods that are NOT GPay
                val methodsToRemove = user.paymentMethodsList.filter { it.type != PayMethodType.GPAY }

                // Removes the same entities from the cached user's list as from the box, keeping
                // the two in step.
                currentUser?.paymentMethodsList?.removeAll(methodsToRemove.toSet())

                payMethodsBox.remove(methodsToRemove)
            }
        }
    }

    suspend fun clearRewardsList() {
        withContext(DispatchersHolder.ioDispatcher) {
            rewardsBox.removeAll()
        }
    }

    /**
     * Wipes PINs from all user entries in the database.
     */
    suspend fun clearStoredPins() {
        withContext(DispatchersHolder.ioDispatcher) {
            val users = userBox.all
            // The put is skipped when there are no users; otherwise all blanked PINs are written
            // in one batch.
            if (users.isNotEmpty()) {
                users.forEach { it.pin = "" }
                userBox.put(users)
            }
        }
    }

    suspend fun deleteUser(user: User): Boolean = withContext(DispatchersHolder.ioDispatcher) {
        userBox.remove(user)
    }

    suspend fun encryptAndSaveCurrentUser(user: User): Long {
        return withContext(DispatchersHolder.ioDispatcher) {
            // Encrypts the caller's object in place, so after this call the caller's instance
            // holds encrypted values.
            user.firstName = EncryptionUtils.encrypt(user.firstName)
            user.lastName  = EncryptionUtils.encrypt(user.lastName)
            // Matches of nonDigitRegex are removed, null becomes empty, and only the last 10
            // characters are kept, so an 11-character result such as 15551234567 keeps 5551234567.
            user.phone = EncryptionUtils.encrypt(
                user.phone?.replace(nonDigitRegex, "").orEmpty().takeLast(10)
            )
            user.email = EncryptionUtils.encrypt(user.email)
            user.pendingPhone = EncryptionUtils.encrypt(
                user.pendingPhone?.replace(nonDigitRegex, "").orEmpty().takeLast(10)
            )

            // The cache takes the same encrypted instance; the method returns the id from put.
            currentUser = user
            payMethodsBox.removeAll()
            rewardsBox.removeAll()
            userBox.put(user)
        }
    }

    /**
     * Stores the user as it is, optionally emptying the payment method box first.
     */
    suspend fun saveWithoutEncryption(user: User, clearPayMethods: Boolean): Long {
        return withContext(DispatchersHolder.ioDispatcher) {
            // Only the payment method box is cleared here; rewards accounts are left as they are.
            if (clearPayMethods) {
                payMethodsBox.removeAll()
            }
            userBox.put(user)
        }
    }

    /**
     * removes payment method from database
     */
    suspend fun removePaymentMethod(paymentMethod: PayMethod): Boolean {
        return withContext(DispatchersHolder.ioDispatcher) {
            payMethodsBox.remove(paymentMethod)
        }
    }

    suspend fun removeRewardsAccount(account: RewardsAccount): Boolean {
        return withContext(DispatchersHolder.ioDispatcher) {
            rewardsBox.remove(account)
        }
    }
    suspend fun savePayMethods(payMethodsList: List<PayMethod>) {
        withContext(DispatchersHolder.ioDispatcher) {
            // ObjectBox inserts entities with id 0 and updates those with an existing id.
            payMethodsBox.put(payMethodsList)
        }
    }

    suspend fun savePaymentMethod(paymentMethod: PayMethod): Long {
        return withContext(DispatchersHolder.ioDispatcher) {
            // Returns the id ObjectBox assigns or keeps for the stored entity.
            payMethodsBox.put(paymentMethod)
        }
    }
}
